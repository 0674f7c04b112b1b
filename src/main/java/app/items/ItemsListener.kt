package app.items

import okhttp3.Interceptor
interface ItemsListener {
    /**
     * Wildcards are suppressed so Java callers see List<Interceptor>.
     */
    fun onItemsChanged(items: List<@JvmSuppressWildcards Interceptor>)
}
