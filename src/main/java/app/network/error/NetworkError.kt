/*
 * API failure that keeps the given throwable as the exception's cause.
 */
package app.network.error

class NetworkError(throwable: Throwable) : ApiException(throwable)
