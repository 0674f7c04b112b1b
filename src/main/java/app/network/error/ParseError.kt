/*
 * Wraps a throwable as its cause under a separate ApiException subtype from NetworkError and
 * UnknownError.
 */
package app.network.error

class ParseError(throwable: Throwable) : ApiException(throwable)
