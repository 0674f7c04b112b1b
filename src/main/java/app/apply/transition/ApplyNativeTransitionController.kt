/*
 * Runs the same enter and exit flow as the loading controller, but for the native-apply fragment.
 * Two button property sets, expanded and collapsed, are fixed at construction from the listing and
 * the screen type's text. expandAndShowButton or collapseAndShowButton installs the move
 * transitions, runs the caller's sheet action and applies one set. When the enter transition ends,
 * the collapsed text is animated and the icon swapped. Here the button's enabled state is also
 * set, from the collapsed properties, in the callback handed to the text animation. On exit,
 * setExitCallback resets the button and sheet to collapsed, then unregisters itself.
 */
package app.apply.transition

import android.view.View
import androidx.core.app.SharedElementCallback
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import com.google.android.material.button.MaterialButton
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.screen.listing.component.applynow.config.ApplyButtonConfig
import com.stepstone.feature.apply.presentation.bottomsheet.view.fragment.ApplyNativeFragment
import transition.getMoveTransition
import resources.AnimationIds
import ui.applynow.model.ApplyButtonProperties

class ApplyNativeTransitionController(
    applyButtonConfig: ApplyButtonConfig,
    private val resourcesRepository: SCResourcesRepository,
    private val bottomSheetAnimator: ApplyButtonController,
    applyTypeDetails: SCApplyTypeDetails,
    applyScreenType: ApplyButtonStyle,
    private val buttonApplier: ButtonPropertiesApplier,
    private val buttonAnimator: ButtonAnimator
) {
    /**
     * Computed once per controller from status, type, native-apply flag, button text and sub
     * header.
     */
    private val expandProperties: ApplyButtonProperties = applyButtonConfig.createPropertiesForType(
        applyTypeDetails.getListing().applyStatus,
        applyTypeDetails.getListing().applyType,
        applyTypeDetails.isNativeApply(),
        applyButtonConfig.getButtonText(),
        applyButtonConfig.getExternalSubHeader(applyTypeDetails.getListing().applyType)
    )

    /**
     * Its isEnabled value is what applyButtonState later puts on the button.
     */
    private val collapseProperties: ApplyButtonProperties = applyButtonConfig.createProperties(
        applyTypeDetails.getListing().applyStatus,
        resourcesRepository.getString(applyScreenType.getTextResId())
    )

    /**
     * Attach before the enter transition starts; only the enter transition carries the listener
     * that moves the button to its collapsed look.
     */
    private fun attachSharedElementTransitions(fragment: ApplyNativeFragment) {
        fragment.sharedElementEnterTransition = getMoveTransition(fragment.requireContext())
            .addListener(object : TransitionListenerAdapter() {
                override fun onTransitionEnd(transition: Transition) {
                    // Used as the start delay for the text change rather than as an animation
                    // length.
                    val startDelay = resourcesRepository.getInteger(
                        AnimationIds.bottom_sheet_shrink_button_animation_duration
                    )
                    // The trailing lambda sets enabled or disabled from the collapsed properties,
                    // so that change is tied to the text animation instead of applied at once.
                    buttonAnimator.animateText(fragment.binding.applyButton, collapseProperties.text, startDelay.toLong()) {
                        applyButtonState(fragment.binding.applyButton, collapseProperties.isEnabled)
                    }
                    buttonApplier.setIconRes(fragment.binding.applyButton, collapseProperties.icon)
                }
            })

        fragment.sharedElementReturnTransition = getMoveTransition(fragment.requireContext())
    }

    /**
     * Picks a method reference by flag; for example, enabled = false resolves to
     * buttonApplier::disable, which is then called with the button.
     */
    private fun applyButtonState(button: MaterialButton, enabled: Boolean) {
        val updateState: (MaterialButton) -> Unit = if (enabled) {
            buttonApplier::enable
        } else buttonApplier::disable
        updateState(button)
    }

    /**
     * The animator receives view suppliers rather than views, plus the expanded properties and the
     * expand-duration resource as a Long.
     */
    fun startExpandAnimation(fragment: ApplyNativeFragment, executeOnFinished: () -> Unit) {
        val duration = resourcesRepository.getInteger(
            AnimationIds.bottom_sheet_expand_button_animation_duration
        )

        bottomSheetAnimator.updateStartButton(
            { fragment.binding.applyBottomSheetView },
            { fragment.binding.applyButton },
            executeOnFinished,
            startButtonProperties = expandProperties,
            animationDuration = duration.toLong()
        )
    }

    /**
     * Expanded properties are applied before startPostponedEnterTransition, so the released
     * transition starts from the expanded button.
     */
    fun expandAndShowButton(fragment: ApplyNativeFragment, bottomSheetExpandAction: () -> Unit) {
        attachSharedElementTransitions(fragment)
        bottomSheetExpandAction()
        buttonApplier.applyProperties(fragment.binding.applyButton, expandProperties)
        fragment.startPostponedEnterTransition()
    }

    /**
     * Applies collapsed properties without starting the postponed enter transition.
     */
    fun collapseAndShowButton(fragment: ApplyNativeFragment, bottomSheetExpandAction: () -> Unit) {
        attachSharedElementTransitions(fragment)
        bottomSheetExpandAction()
        buttonApplier.applyProperties(fragment.binding.applyButton, collapseProperties)
    }

    fun setExitCallback(fragment: ApplyNativeFragment) {
        fragment.setExitSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(sharedElementNames: MutableList<String>?, sharedElements: MutableMap<String, View>?) {
                super.onMapSharedElements(sharedElementNames, sharedElements)
                // Posting defers the reset past the mapping call; with no fragment view it is
                // skipped and the callback remains set.
                fragment.view?.post {
                    buttonApplier.applyProperties(fragment.binding.applyButton, collapseProperties)
                    fragment.binding.applyBottomSheetView.collapse()
                    // Clearing the callback keeps later exits from repeating the reset.
                    fragment.setExitSharedElementCallback(null)
                }
            }
        })
    }
}
