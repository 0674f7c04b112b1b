/*
 * Contract for scroll state. Deltas go through dispatchDelta, and scroll runs a block under a
 * mutation priority.
 */
package app.scrolling

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope

interface Scrollable {
    fun dispatchDelta(delta: Float): Float

    suspend fun scroll(
        scrollPriority: MutatePriority = MutatePriority.Default,
        block: suspend ScrollScope.() -> Unit
    )

    val isScrollInProgress: Boolean

    /**
     * Both directions report as scrollable unless an implementation overrides them.
     */
    val canScrollForward: Boolean
        get() = true

    val canScrollBackward: Boolean
        get() = true
}
