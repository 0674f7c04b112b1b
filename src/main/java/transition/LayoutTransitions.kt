/*
 * Helpers that switch or tune the LayoutTransition for CHANGING and CHANGE_DISAPPEARING
 * animations; each does nothing when no LayoutTransition is set.
 */
package transition

import android.animation.LayoutTransition
import android.view.ViewGroup

fun ViewGroup.disableLayoutTransition() =
    layoutTransition?.disableTransitionType(LayoutTransition.CHANGING)

fun ViewGroup.enableLayoutTransition() =
    layoutTransition?.enableTransitionType(LayoutTransition.CHANGING)

/**
 * Runs block with layout transitions off, then restores the saved one. If block throws, the
 * transition stays null.
 */
fun <T : ViewGroup> T.withoutLayoutTransition(block: T.() -> Unit) {
    val savedTransition = this.layoutTransition
    this.layoutTransition = null
    block()
    this.layoutTransition = savedTransition
}

// Lets change-disappearing animations start only once disappearing ones are done.
fun ViewGroup.setStartDelayFromDuration() =
    layoutTransition?.setStartDelay(LayoutTransition.CHANGE_DISAPPEARING, layoutTransition.getDuration(LayoutTransition.DISAPPEARING))

/**
 * Resets the delay so change-disappearing animations start at once.
 */
fun ViewGroup.clearStartDelay() =
    layoutTransition?.setStartDelay(LayoutTransition.CHANGE_DISAPPEARING, 0L)
