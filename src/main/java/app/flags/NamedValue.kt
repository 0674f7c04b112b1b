/*
 * Contract for objects that expose a read-only name.
 */
package app.flags

interface NamedValue {
    val name: String
}
