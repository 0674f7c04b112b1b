/*
 * Wraps any throwable as its cause under its own ApiException subtype.
 */
package app.network.error

class UnknownError(throwable: Throwable) : ApiException(throwable)
