/*
 * Fades views in or out by starting a delayed Fade transition on the view's parent before changing
 * its visibility, so the change is animated.
 */
package transition

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionInflater
import androidx.transition.TransitionManager

private fun beginFadeTransition(sceneRoot: ViewGroup, duration: Long) {
    val fade = Fade().apply { setDuration(duration) }
    beginTransition(sceneRoot, fade)
}

private fun beginTransition(sceneRoot: ViewGroup, transition: Transition) {
    TransitionManager.beginDelayedTransition(sceneRoot, transition)
}

/**
 * The !! throws if inflation returns null.
 */
fun getMoveTransition(context: Context): Transition = TransitionInflater.from(context).inflateTransition(android.R.transition.move)!!

fun View.fadeOut(duration: Long) {
    // The cast throws if the parent is not a ViewGroup, and also when the view has no parent.
    beginFadeTransition(parent as ViewGroup, duration)
    visibility = View.GONE
}

fun View.fadeIn(duration: Long = 300L) {
    beginFadeTransition(parent as ViewGroup, duration)
    visibility = View.VISIBLE
}
