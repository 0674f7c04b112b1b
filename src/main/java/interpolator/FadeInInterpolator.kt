package interpolator

import android.view.animation.Interpolator

/**
 * Eases a fade-in: quick at first, slowing as the view becomes opaque.
 */
class FadeInInterpolator : Interpolator {

    override fun getInterpolation(input: Float): Float = 1f - (1f - input) * (1f - input)
}
