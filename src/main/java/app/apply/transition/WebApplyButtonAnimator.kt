/*
 * Animates the apply button of the web-view bottom sheet during shared-element transitions and
 * sheet expansion. As in the error variant, expanded and collapsed property sets are prebuilt from
 * the listing's apply details. Entering applies the expanded set, and returning applies the
 * collapsed set, then halves the button width once the parent layout is sized. At the end of the
 * enter transition, shrinkButton moves the button to the collapsed text, half the layout width and
 * the collapsed icon, except for Internal details. expandApplyButton grows both the button and the
 * sheet for External details; for all other details it only expands the sheet.
 */
package app.apply.transition

import android.view.View
import androidx.core.view.OneShotPreDrawListener
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import com.google.android.material.button.MaterialButton
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails
import com.stepstone.base.common.entrypoint.SCWebApplyTypeDetails
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.screen.listing.component.applynow.config.ApplyButtonConfig
import com.stepstone.feature.apply.presentation.bottomsheet.view.component.ApplyBottomSheetComponent
import com.stepstone.feature.apply.presentation.bottomsheet.view.fragment.ApplyWebViewFragment
import transition.getMoveTransition
import apply.R

class WebApplyButtonAnimator(
    applyButtonConfig: ApplyButtonConfig,
    private val resourcesRepository: SCResourcesRepository,
    private val applyTypeDetails: SCApplyTypeDetails,
    private val applyScreenType: ApplyButtonStyle,
    private val buttonPropertiesApplier: ButtonPropertiesApplier,
    private val buttonPropertiesAnimator: ButtonAnimator
) {

    private val expandedButtonConfig = with(applyTypeDetails) {
        applyButtonConfig.createPropertiesForType(
            getListing().applyStatus,
            getListing().applyType,
            isNativeApply(),
            applyButtonConfig.getButtonText(),
            applyButtonConfig.getExternalSubHeader(getListing().applyType)
        )
    }

    private val collapsedButtonConfig = with(applyTypeDetails) {
        applyButtonConfig.createProperties(
            getListing().applyStatus,
            resourcesRepository.getString(applyScreenType.getTextResId())
        )
    }

    /**
     * Internal details skip shrinking entirely. Example: with applyButtonLayout 800 px wide, the
     * button animates to 400 px, and the text changes over the same duration.
     */
    private fun shrinkButton(button: MaterialButton, lockedButtonView: View) {
        if (applyTypeDetails is SCWebApplyTypeDetails.Internal) {
            return
        }
        resourcesRepository.getInteger(R.integer.bottom_sheet_shrink_button_animation_duration).let { duration ->
            buttonPropertiesAnimator.animateText(button, collapsedButtonConfig.text, duration.toLong())
            buttonPropertiesAnimator.animateWidth(button, lockedButtonView.width / 2, collapsedButtonConfig.isEnabled, duration.toLong())
            buttonPropertiesApplier.setIconRes(button, collapsedButtonConfig.icon)
        }
    }

    /**
     * The width grows to the sheet's width first. Text and icon change only inside the sheet's
     * expand callback, and executeOnFinished is handed to the text animation rather than being run
     * here.
     */
    private fun expandButton(
        button: MaterialButton,
        bottomSheetView: ApplyBottomSheetComponent,
        executeOnFinished: () -> Unit
    ) {
        resourcesRepository.getInteger(R.integer.bottom_sheet_expand_button_animation_duration).let { duration ->
            buttonPropertiesAnimator.animateWidth(button, bottomSheetView.width, expandedButtonConfig.isEnabled, duration.toLong())
            bottomSheetView.expand {
                buttonPropertiesAnimator.animateText(button, expandedButtonConfig.text, duration.toLong(), executeOnFinished)
                buttonPropertiesApplier.setIconRes(button, expandedButtonConfig.icon)
            }
        }
    }

    /**
     * The caller's action becomes the expand completion, with no change to the button.
     */
    private fun expandBottomSheet(bottomSheetView: ApplyBottomSheetComponent, expandBottomSheetAction: () -> Unit) {
        bottomSheetView.expand(expandBottomSheetAction)
    }

    private fun ApplyWebViewFragment.setupSharedElementTransitions() {
        sharedElementEnterTransition = getMoveTransition(requireContext())
            .addListener(object : TransitionListenerAdapter() {
                override fun onTransitionEnd(transition: Transition) {
                    binding.applyButton.let { button ->
                        shrinkButton(button, binding.applyButtonLayout)
                    }
                }
            })
        sharedElementReturnTransition = getMoveTransition(requireContext())
    }

    /**
     * For the INTERNAL style, the button is offset vertically by its own measured height; other
     * styles leave it unchanged.
     */
    private fun MaterialButton.prepareInternalButton() {
        if (applyScreenType == ApplyButtonStyle.INTERNAL) {
            buttonPropertiesApplier.setOffsetY(this, buttonPropertiesApplier.measureHeight(this))
        }
    }

    fun expandApplyButton(fragment: ApplyWebViewFragment, executeOnFinished: () -> Unit) {
        with(fragment.binding) {
            // All details that are not External, Internal included, take the sheet-only path, and
            // executeOnFinished goes to the sheet's expand.
            if (applyTypeDetails is SCWebApplyTypeDetails.External) {
                expandButton(applyButton, applyBottomSheetView, executeOnFinished)
            } else {
                expandBottomSheet(applyBottomSheetView, executeOnFinished)
            }
        }
    }

    /**
     * Transitions are set first, and the expanded look is applied before the postponed enter is
     * resumed.
     */
    fun startWebViewEnterTransition(fragment: ApplyWebViewFragment, bottomSheetExpandAction: () -> Unit) {
        with(fragment) {
            setupSharedElementTransitions()
            bottomSheetExpandAction.invoke()
            binding.applyButton.prepareInternalButton()
            buttonPropertiesApplier.applyProperties(binding.applyButton, expandedButtonConfig)
            startPostponedEnterTransition()
        }
    }

    /**
     * Unlike startWebViewEnterTransition, this applies the collapsed look and does not call
     * startPostponedEnterTransition.
     */
    fun startWebViewReturnTransition(fragment: ApplyWebViewFragment, bottomSheetExpandAction: () -> Unit) {
        with(fragment) {
            setupSharedElementTransitions()
            bottomSheetExpandAction.invoke()
            binding.applyButton.prepareInternalButton()
            buttonPropertiesApplier.applyProperties(binding.applyButton, collapsedButtonConfig)
            // Halve the button width once the parent layout has its final size.
            OneShotPreDrawListener.add(binding.applyFragmentParentLayout) {
                // Half of the parent's measured width, e.g. a 1080 px parent gives a 540 px
                // button.
                buttonPropertiesApplier.setWidth(binding.applyButton, binding.applyFragmentParentLayout.width / 2)
            }
        }
    }
}
