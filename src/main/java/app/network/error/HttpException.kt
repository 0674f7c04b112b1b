/*
 * API failure holding the HTTP status code and response body, with no cause attached.
 */
package app.network.error

data class HttpException(val code: Int, val body: String) : ApiException()
