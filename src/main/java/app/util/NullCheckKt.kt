package app.util

/**
 * Ensures all branches of a `when` expression are covered.
 *
 * If your when expression tries to enforce all branches, but you get a compiler error about non-exhaustive statements,
 * use this method to get rid of the error until you come up with a better solution.
 */
fun <T : Any> T.exhaustive(): T = this

/**
 * Verifies that value isn't `null` and throws an [IllegalArgumentException] with the specified custom [message] if it is.
 *
 * @see require
 */
fun <T : Any> T?.requireNotNullWithMessage(message: String? = null) =
    requireNotNull(this) { message ?: "Required non-null value is null" }
