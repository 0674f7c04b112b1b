/*
 * Exposes query parameters as a read-only map of string keys to string values.
 */
package app.params

interface ParamsProvider {
    val queryParams: Map<String, String>
}
