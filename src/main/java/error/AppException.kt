/*
 * Open base exception for the app, built with or without a cause.
 */
package error

open class AppException : Exception {
    constructor()

    constructor(cause: Throwable?) : super(cause)
}
