package app.items

import e40.w_2

interface ItemsListener {
    /**
     * Wildcards are suppressed so Java callers see List<w_2>.
     */
    fun onItemsChanged(items: List<@JvmSuppressWildcards w_2>)
}
