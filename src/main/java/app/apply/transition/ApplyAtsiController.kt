/*
 * Drives the entry animation for the web-view apply screen. setupButton shifts the button
 * container down and collapses the bottom sheet, then starts the postponed shared-element enter
 * transition. onButtonAnimationEnd later shows the container and expands the sheet, passing the
 * caller's callback to run once expansion ends.
 */
package app.apply.transition

import com.stepstone.feature.apply.presentation.bottomsheet.view.fragment.ApplyWebViewFragment
import transition.getMoveTransition

class ApplyAtsiController(private val buttonPropertiesApplier: ButtonPropertiesApplier) {

    private fun startPostponedTransition(fragment: ApplyWebViewFragment) {
        fragment.startPostponedEnterTransition()
    }

    fun onButtonAnimationEnd(fragment: ApplyWebViewFragment, executeOnEnd: () -> Unit) {
        fragment.binding.apply {
            buttonPropertiesApplier.show(applyButton)
            applyBottomSheetView.expand(executeOnEnd)
        }
    }

    fun setupButton(fragment: ApplyWebViewFragment) {
        fragment.binding.apply {
            applyButton.let { button ->
                // Shifts the button down by its full height until the enter transition runs
                buttonPropertiesApplier.setOffsetY(button, buttonPropertiesApplier.measureHeight(button))
                applyBottomSheetView.collapse()
            }

            fragment.apply {
                sharedElementEnterTransition = requireContext().let { getMoveTransition(it) }
            }

            // Posting defers the postponed transition until after the current queued work, so it
            // starts after the collapse instead of during setup.
            applyBottomSheetView.post {
                startPostponedTransition(fragment)
            }
        }
    }
}
