package util

/**
 * Turns a `when` statement into an expression, so the compiler requires every branch to be covered.
 */
val <T> T.exhaustive: T
    get() = this
