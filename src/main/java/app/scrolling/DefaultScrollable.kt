/*
 * Routes scroll deltas into one callback, whether they come by direct dispatch or from
 * mutex-guarded scroll blocks, and exposes as snapshot state whether a scroll block is running.
 */
package app.scrolling

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.runtime.mutableStateOf

/**
 * Scrollable that hands every delta to consumeScrollDelta; one scroll runs at a time, the higher
 * priority one cancelling the other.
 */
internal class DefaultScrollable(private val consumeScrollDelta: (Float) -> Float) : Scrollable {

    private val scrollScope = object : ScrollScope {
        // A NaN delta is consumed as 0 and never reaches the callback.
        override fun scrollBy(pixels: Float): Float = if (pixels.isNaN()) 0f else consumeScrollDelta(pixels)
    }
    private val scrollMutex = MutatorMutex()
    private val scrolling = mutableStateOf(false)

    override fun dispatchDelta(delta: Float): Float = consumeScrollDelta(delta)

    override suspend fun scroll(scrollPriority: MutatePriority, block: suspend ScrollScope.() -> Unit) {
        scrollMutex.mutateWith(scrollScope, scrollPriority) {
            scrolling.value = true
            try {
                block()
            } finally {
                // Runs in finally, so the flag is still cleared when a higher-priority scroll
                // cancels this one.
                scrolling.value = false
            }
        }
    }

    override val isScrollInProgress: Boolean
        get() = scrolling.value
}
