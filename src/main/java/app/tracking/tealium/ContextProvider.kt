/*
 * Supplies key-value context data through a suspend function, so callers need a coroutine.
 */
package app.tracking.tealium

interface ContextProvider {
    suspend fun getContextData(): Map<String, Any>
}
