/*
 * Lists the token kinds; each has a stored type name, and its expiry key defaults to that name
 * plus _EXPIRES_IN.
 */
package auth.token

enum class TokenType(
        val databaseTypeName: String,
        val expireIn: String = "${databaseTypeName}_EXPIRES_IN"
) {
    HARMONIZED_AUTHORIZATION("AUTHORIZATION_TOKEN"),
    HARMONIZED_REFRESH("AUTHORIZATION_REFRESH_TOKEN"),
    LEGACY_AUTHORIZATION("LEGACY_AUTHORIZATION_TOKEN"),
    LEGACY_REFRESH("LEGACY_AUTHORIZATION_REFRESH_TOKEN")
}
