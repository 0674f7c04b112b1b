/*
 * A request header whose name is the fixed ApiKey scheme and whose value is the given key.
 */
package auth

import app.network.header.RequestHeader

class ApiKeyHeader(key: String) : RequestHeader() {

    private val authApiKeyScheme = "ApiKey"
    private val key = key

    override val value: String get() = key
    override val name: String get() = authApiKeyScheme
}
