package app.data.repository

/**
 * Shared contract for stores that can be wiped.
 */
interface Clearable {
    fun clear()
}
