package result

/**
 * A value that may be absent: present after [of] with a non-null value or [success], absent after
 * [empty] or [failure].
 */
class Result<T> private constructor(private val content: T?) {

    val isPresent: Boolean get() = content != null

    val isSuccess: Boolean get() = content != null

    fun hasValue(): Boolean = isPresent

    /**
     * The held value; throws NoSuchElementException when absent, so check [isPresent] first.
     */
    val value: T get() = content ?: throw NoSuchElementException("No value present")

    fun get(): T = value

    override fun equals(other: Any?): Boolean = other is Result<*> && other.content == content

    override fun hashCode(): Int = content?.hashCode() ?: 0

    override fun toString(): String = if (content != null) "Result[$content]" else "Result.empty"

    companion object {
        @JvmStatic
        fun <T> of(value: T?): Result<T> = Result(value)

        @JvmStatic
        fun <T> success(value: T): Result<T> = Result(value)

        @JvmStatic
        fun <T> empty(): Result<T> = Result(null)

        @JvmStatic
        fun <T> failure(): Result<T> = Result(null)
    }
}
