package app.items

import okhttp3.Interceptor
interface ItemsConsumer {
    /**
     * Wildcards are suppressed so Java callers see List<Interceptor>.
     */
    fun consumeItems(items: List<@JvmSuppressWildcards Interceptor>)
}
