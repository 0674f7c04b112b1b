package app.items

/**
 * Takes the consumers that are told each new list of network interceptors.
 */
interface ItemsRegistry {
    fun addRegistry(networkInterceptorRegistry: ItemsConsumer)
}
