/*
 * Sealed root of API failures, so a when over its subclasses can be exhaustive.
 */
package app.network.error

sealed class ApiException(cause: Throwable? = null) : Exception(cause)
