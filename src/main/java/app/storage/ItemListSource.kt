/*
 * A suspending source that supplies a list of string items.
 */
package app.storage

interface ItemListSource {
    suspend fun loadItems(): List<String>
}
