package auth

import app.network.header.RequestHeader

/**
 * The header name is the fixed scheme "ApiKey" and its value is the raw key.
 */
class ApiKeyHeader(key: String) : RequestHeader() {

    private val authApiKeyScheme = "ApiKey"
    private val key = key

    override fun getValue(): String = key
    override fun getName(): String = authApiKeyScheme
}
