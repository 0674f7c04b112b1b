package model

/**
 * For types that expose a name string.
 */
interface Named2 {
    val name: String
}
