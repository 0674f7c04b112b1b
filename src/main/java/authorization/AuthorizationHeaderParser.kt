/*
 * Turns a raw Authorization string into a bearer header, or returns null when it is not a bearer
 * credential.
 */
package authorization

internal class AuthorizationHeaderParser {
    companion object {
        private const val tokenIndex = 1
    }

    fun parse(authorizationPayload: String): AuthorizationBearerHeader? {
        val authorizationParts = authorizationPayload.trim().split(" ")

        val hasToken = authorizationParts.size >= 2
        val isBearer = authorizationParts.first() == "Bearer"

        return if (hasToken && isBearer) {
            // Only the second space-separated part is used, so "Bearer a b" yields token a.
            val token = authorizationParts[tokenIndex]
            AuthorizationBearerHeader(token)
        } else {
            null
        }
    }
}
