/*
 * The three outcomes of a permission request; a permanent denial is kept apart from a plain one.
 */
package app.permission2

enum class PermissionResult {
    GRANTED,
    DENIED,
    DENIED_PERMANENTLY
}
