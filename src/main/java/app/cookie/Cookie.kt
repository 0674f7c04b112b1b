/*
 * Holds one cookie pair and renders it as name=value.
 */
package app.cookie

data class Cookie(val name: String, val value: String) {
    override fun toString(): String {
        return "$name=$value"
    }
}
