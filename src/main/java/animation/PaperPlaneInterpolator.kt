package animation

import android.view.animation.DecelerateInterpolator

/**
 * Timing of the paper plane's flight into the login screen: fast at the start, slowing as the
 * plane lands in place.
 */
class PaperPlaneInterpolator : DecelerateInterpolator()
