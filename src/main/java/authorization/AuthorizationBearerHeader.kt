/*
 * Holds the Authorization header name and a value built from the Bearer scheme, a space and the
 * token.
 */
package authorization

internal class AuthorizationBearerHeader(
    token: String
) {
    private val scheme = "Bearer"
    val headerName = "Authorization"

    val headerValue = "$scheme $token"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AuthorizationBearerHeader

        // Instances with the same header value compare equal.
        return headerValue == other.headerValue
    }

    override fun hashCode(): Int {
        return headerValue.hashCode()
    }
}
