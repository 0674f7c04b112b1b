package headers

/**
 * One HTTP header: its name and its value.
 */
abstract class Header {

    abstract fun name(): String

    abstract fun value(): String
}
