/*
 * Holds a token's type, its string value and an expiry number.
 */
package auth.token

data class Token(
        val type: TokenType,
        val value: String,
        val expiresIn: Long
)
