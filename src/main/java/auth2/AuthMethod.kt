/*
 * Lists the two sign-in methods: password entry or a magic link.
 */
package auth2

enum class AuthMethod {
    PASSWORD, MAGIC_LINK
}
