package transition

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import androidx.transition.Transition
import androidx.transition.TransitionValues

/**
 * Slides its targets down by [fraction] of their height during the transition; the offset stays
 * on the view afterwards, so whoever shows it again resets translationY.
 */
class TranslationTransition(private val fraction: Float) : Transition() {

    override fun captureStartValues(transitionValues: TransitionValues) {
        transitionValues.values[PROP_TRANSLATION_Y] = transitionValues.view.translationY
    }

    override fun captureEndValues(transitionValues: TransitionValues) {
        transitionValues.values[PROP_TRANSLATION_Y] = transitionValues.view.height * fraction
    }

    override fun createAnimator(sceneRoot: ViewGroup, startValues: TransitionValues?, endValues: TransitionValues?): Animator? {
        if (startValues == null || endValues == null) return null
        val start = startValues.values[PROP_TRANSLATION_Y] as Float
        val end = endValues.values[PROP_TRANSLATION_Y] as Float
        return if (start == end) null else ObjectAnimator.ofFloat(endValues.view, View.TRANSLATION_Y, start, end)
    }

    private companion object {
        const val PROP_TRANSLATION_Y = "transition:TranslationTransition:translationY"
    }
}
