/*
 * Chains the start-button update. The sheet expands first, then the label animates to the new
 * text. Only when that animation ends is the icon set and the caller notified.
 */
package app.apply.transition

import com.google.android.material.button.MaterialButton
import com.stepstone.feature.apply.presentation.bottomsheet.view.component.ApplyBottomSheetComponent
import ui.applynow.model.ApplyButtonProperties

class ApplyButtonController(
    private val buttonPropertiesApplier: ButtonPropertiesApplier,
    private val buttonPropertiesAnimator: ButtonAnimator
) {

    /**
     * Sheet and button arrive as lambdas, so they are read when the expansion callback runs rather
     * than at call time.
     */
    fun updateStartButton(
        bottomSheet: () -> ApplyBottomSheetComponent,
        applyButton: () -> MaterialButton?,
        executeOnFinished: () -> Unit,
        startButtonProperties: ApplyButtonProperties,
        animationDuration: Long
    ) {
        bottomSheet().expand {
            // Sets the icon once the text animation has ended, then notifies the caller
            val enabler = {
                applyButton()?.let { button -> buttonPropertiesApplier.setIconRes(button, startButtonProperties.icon) }
                executeOnFinished()
            }
            // If the button is null here, no text animation starts, so the enabler, and with it
            // executeOnFinished, never runs.
            applyButton()?.let { button ->
                buttonPropertiesAnimator.animateText(button, startButtonProperties.text, animationDuration, enabler)
            }
        }
    }
}
