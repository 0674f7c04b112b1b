/*
 * Animates the apply button in two independent ways. animateText swaps the label with a
 * text-and-color transition begun on the button's parent. animateWidth resizes the button's parent
 * container with a ValueAnimator that rewrites its layout width on each frame. Each call builds a
 * fresh transition or animator and keeps no state.
 */
package app.apply.transition

import android.animation.ValueAnimator
import android.text.Spannable
import android.view.View
import android.view.ViewGroup
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.google.android.material.button.MaterialButton
import com.transitionseverywhere.ChangeText
import com.transitionseverywhere.Recolor

object ButtonAnimator {

    private fun createTransition(button: View, duration: Long): TransitionSet {
        // OUT_IN fades the old text fully out before fading the new text in.
        val text = ChangeText().setChangeBehavior(ChangeText.CHANGE_BEHAVIOR_OUT_IN)
        return TransitionSet()
            .addTransition(text)
            .addTransition(Recolor())
            .addTarget(button)
            .setDuration(duration)
    }

    fun animateText(
        button: MaterialButton,
        endText: Spannable,
        animationDuration: Long,
        doOnEnd: () -> Unit = {}
    ) {
        createTransition(button, animationDuration)
            .apply {
                addListener(object : TransitionListenerAdapter() {
                    override fun onTransitionEnd(transition: Transition) {
                        doOnEnd.invoke()
                    }
                })
            }
            .let { transition ->
                TransitionManager.beginDelayedTransition(button.parent as ViewGroup, transition)
                // The text changes after beginDelayedTransition, so the transition captures the
                // old label first and animates to this one. doOnEnd runs from onTransitionEnd.
                button.setText(endText)
            }
    }

    private fun addWidthListener(view: View, animator: ValueAnimator) {
        animator.addUpdateListener { animation ->
            updateWidth(view, animation)
        }
    }

    private fun updateWidth(buttonLayout: View, animation: ValueAnimator) {
        // The value is an Int because the animator is built with ofInt.
        buttonLayout.layoutParams.width = animation.animatedValue as Int
        buttonLayout.requestLayout()
    }

    private fun startAndEnable(animator: ValueAnimator, button: MaterialButton, enabled: Boolean) {
        animator.start()
        button.isEnabled = enabled
    }

    fun animateWidth(button: MaterialButton, targetWidth: Int, enabled: Boolean, animationDuration: Long) {
        val view = button.parent as View
        // The animation runs from the parent's current width, for example 200 to 600 px over
        // animationDuration.
        val animator = ValueAnimator.ofInt(view.width, targetWidth).apply {
            duration = animationDuration
            addWidthListener(view, this)
        }
        // Starting the animator and setting isEnabled are posted together, so both happen on a
        // later pass of the view's message queue, not during this call.
        view.post {
            startAndEnable(animator, button, enabled)
        }
    }
}
