/*
 * A fixed set of four login kinds, one of them NONE, usable in exhaustive when checks.
 */
package app.features

enum class LoginType {
    NONE,
    EMAIL,
    FACEBOOK,
    GOOGLE
}
