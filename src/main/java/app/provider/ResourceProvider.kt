/*
 * Exposes a main-thread dispatcher and a second coroutine dispatcher to callers.
 */
package app.provider

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.MainCoroutineDispatcher

interface ResourceProvider {
    val primary: MainCoroutineDispatcher
    val secondary: CoroutineDispatcher
}
