/*
 * Keeps the apply button and bottom sheet of the loading-state fragment in step with its
 * shared-element transitions. Two button property sets are built once at construction: an expanded
 * set for the full start button and a collapsed set using the screen type's text. On entry, the
 * caller runs expandAndShowButton or collapseAndShowButton. Each installs the move transitions,
 * runs the caller's sheet action and applies one property set. When the enter transition ends, the
 * listener animates the text and swaps the icon to the collapsed state. setExitCallback resets the
 * button and sheet to collapsed once shared elements are mapped on exit.
 */
package app.apply.transition

import android.view.View
import androidx.core.app.SharedElementCallback
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.screen.listing.component.applynow.config.ApplyButtonConfig
import com.stepstone.feature.apply.presentation.bottomsheet.view.fragment.ApplyLoadingFragment
import transition.getMoveTransition
import resources.AnimationIds
import ui.applynow.model.ApplyButtonProperties

class ApplyLoadingTransitionController(
    applyButtonConfig: ApplyButtonConfig,
    private val resourcesRepository: SCResourcesRepository,
    private val bottomSheetAnimator: ApplyButtonController,
    applyTypeDetails: SCApplyTypeDetails,
    applyScreenType: ApplyButtonStyle,
    private val buttonApplier: ButtonPropertiesApplier,
    private val buttonAnimator: ButtonAnimator
) {
    /**
     * Built from apply status, apply type, the native-apply flag, button text and external sub
     * header, and read only here in the constructor, so later listing changes are not reflected.
     */
    private val expandProperties: ApplyButtonProperties = applyButtonConfig.createPropertiesForType(
        applyTypeDetails.getListing().applyStatus,
        applyTypeDetails.getListing().applyType,
        applyTypeDetails.isNativeApply(),
        applyButtonConfig.getButtonText(),
        applyButtonConfig.getExternalSubHeader(applyTypeDetails.getListing().applyType)
    )

    /**
     * Needs only the status and the text resolved from the screen type's string resource.
     */
    private val collapseProperties: ApplyButtonProperties = applyButtonConfig.createProperties(
        applyTypeDetails.getListing().applyStatus,
        resourcesRepository.getString(applyScreenType.getTextResId())
    )

    /**
     * Must be called before the enter transition runs, since the enter listener is what switches
     * the button to collapsed text and icon; the return transition is a plain move with no
     * listener.
     */
    private fun attachSharedElementTransitions(fragment: ApplyLoadingFragment) {
        fragment.sharedElementEnterTransition = getMoveTransition(fragment.requireContext())
            .addListener(object : TransitionListenerAdapter() {
                override fun onTransitionEnd(transition: Transition) {
                    // The shrink-duration resource serves as the start delay of the text
                    // animation, not its length.
                    val startDelay = resourcesRepository.getInteger(
                        AnimationIds.bottom_sheet_shrink_button_animation_duration
                    )
                    buttonAnimator.animateText(fragment.binding.applyButton, collapseProperties.text, startDelay.toLong())
                    buttonApplier.setIconRes(fragment.binding.applyButton, collapseProperties.icon)
                }
            })

        fragment.sharedElementReturnTransition = getMoveTransition(fragment.requireContext())
    }

    /**
     * Views are passed as lambdas, so the animator reads them from the binding when it needs them;
     * executeOnFinished goes straight through to the animator.
     */
    fun startExpandAnimation(fragment: ApplyLoadingFragment, executeOnFinished: () -> Unit) {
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
     * Order matters: the transitions are attached and the expanded properties applied before
     * startPostponedEnterTransition releases the postponed transition, so it begins from the
     * expanded button.
     */
    fun expandAndShowButton(fragment: ApplyLoadingFragment, bottomSheetExpandAction: () -> Unit) {
        attachSharedElementTransitions(fragment)
        bottomSheetExpandAction()
        buttonApplier.applyProperties(fragment.binding.applyButton, expandProperties)
        fragment.startPostponedEnterTransition()
    }

    /**
     * Same steps as expandAndShowButton but with collapsed properties, and it does not start the
     * postponed enter transition itself.
     */
    fun collapseAndShowButton(fragment: ApplyLoadingFragment, bottomSheetExpandAction: () -> Unit) {
        attachSharedElementTransitions(fragment)
        bottomSheetExpandAction()
        buttonApplier.applyProperties(fragment.binding.applyButton, collapseProperties)
    }

    fun setExitCallback(fragment: ApplyLoadingFragment) {
        fragment.setExitSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(sharedElementNames: MutableList<String>?, sharedElements: MutableMap<String, View>?) {
                super.onMapSharedElements(sharedElementNames, sharedElements)
                // The reset runs on a later main-thread pass, not inside the mapping call; if the
                // fragment has no view, nothing runs and the callback stays registered.
                fragment.view?.post {
                    buttonApplier.applyProperties(fragment.binding.applyButton, collapseProperties)
                    fragment.binding.applyBottomSheetView.collapse()
                    // Unregistering makes the reset happen at most once per setExitCallback call.
                    fragment.setExitSharedElementCallback(null)
                }
            }
        })
    }
}
