package app.bindings

/**
 * Marks a screen that hosts the search form; the filters component opens the expanded filter
 * screen for it, with the screen's keywords when it has any.
 */
interface SearchScreen {
    fun getKeywords(): String? = null
}
