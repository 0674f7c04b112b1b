package app.items

import e40.w_2

interface ItemsConsumer {
    /**
     * Wildcards are suppressed so Java callers see List<w_2>.
     */
    fun consumeItems(items: List<@JvmSuppressWildcards w_2>)
}
