/*
 * Drives the apply button on the error bottom sheet through its shared-element enter and exit
 * transitions. Two button property sets are built once at construction from the listing's apply
 * details. The expanded set matches the listing's apply type, and the collapsed set takes its text
 * from the screen style's string resource. Entering sets up the move transitions, runs the
 * caller's bottom sheet action and applies one of the sets. When the enter transition ends, the
 * button switches to the collapsed text and icon. An exit callback installed by setExitCallback
 * restores the collapsed look and collapses the sheet after shared elements are mapped, then
 * removes itself.
 */
package app.apply.transition

import android.view.View
import androidx.core.app.SharedElementCallback
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.screen.listing.component.applynow.config.ApplyButtonConfig
import com.stepstone.feature.apply.presentation.bottomsheet.view.fragment.ApplyErrorFragment
import transition.getMoveTransition
import apply.R

class ErrorApplyButtonAnimator(
    applyButtonConfig: ApplyButtonConfig,
    private val resourcesRepository: SCResourcesRepository,
    private val applyBottomSheetViewAnimator: ApplyButtonController,
    applyTypeDetails: SCApplyTypeDetails,
    applyScreenType: ApplyButtonStyle,
    private val buttonPropertiesApplier: ButtonPropertiesApplier,
    private val buttonPropertiesAnimator: ButtonAnimator
) {

    /**
     * Expanded look, built from the listing's apply status and apply type, the native-apply flag,
     * the configured button text and the external sub-header for that apply type.
     */
    private val expandedButtonConfig = with(applyTypeDetails) {
        applyButtonConfig.createPropertiesForType(
            getListing().applyStatus,
            getListing().applyType,
            isNativeApply(),
            applyButtonConfig.getButtonText(),
            applyButtonConfig.getExternalSubHeader(getListing().applyType)
        )
    }

    /**
     * Collapsed look uses only the apply status and the text resolved from applyScreenType.
     * ErrorSharedElementCallback also reads it through the animator instance.
     */
    private val collapsedButtonConfig = with(applyTypeDetails) {
        applyButtonConfig.createProperties(
            getListing().applyStatus,
            resourcesRepository.getString(applyScreenType.getTextResId())
        )
    }

    /**
     * Passes the controller lambdas rather than views, so the sheet and button are read from the
     * binding only when the controller invokes them. The integer duration resource is widened to
     * Long.
     */
    fun animateExpand(fragment: ApplyErrorFragment, executeOnFinished: () -> Unit) {
        val duration =
            resourcesRepository.getInteger(R.integer.bottom_sheet_expand_button_animation_duration)
        applyBottomSheetViewAnimator.updateStartButton(
            { fragment.binding.applyBottomSheetView },
            { fragment.binding.applyButton },
            executeOnFinished,
            expandedButtonConfig,
            duration.toLong()
        )
    }

    /**
     * Transitions are set before startPostponedEnterTransition resumes the postponed enter. The
     * expanded properties are applied before that, so the move starts from the expanded look.
     */
    fun animateEnterExpanded(fragment: ApplyErrorFragment, bottomSheetExpandAction: () -> Unit) {
        with(fragment) {
            setupSharedElementTransitions()
            bottomSheetExpandAction.invoke()
            buttonPropertiesApplier.applyProperties(
                fragment.binding.applyButton,
                expandedButtonConfig
            )
            startPostponedEnterTransition()
        }
    }

    /**
     * Same setup as animateEnterExpanded but with the collapsed properties, and it does not call
     * startPostponedEnterTransition.
     */
    fun animateEnterCollapsed(fragment: ApplyErrorFragment, bottomSheetExpandAction: () -> Unit) {
        with(fragment) {
            setupSharedElementTransitions()
            bottomSheetExpandAction.invoke()
            buttonPropertiesApplier.applyProperties(
                fragment.binding.applyButton,
                collapsedButtonConfig
            )
        }
    }

    private fun ApplyErrorFragment.setupSharedElementTransitions() {
        sharedElementEnterTransition = getMoveTransition(requireContext())
            .addListener(object : TransitionListenerAdapter() {
                // Once the move finishes, the text animates to the collapsed text over the shrink
                // duration, while the icon is swapped at once.
                override fun onTransitionEnd(transition: Transition) {
                    resourcesRepository.getInteger(R.integer.bottom_sheet_shrink_button_animation_duration)
                        .let { duration ->
                            binding.applyButton.let { button ->
                                buttonPropertiesAnimator.animateText(
                                    button,
                                    collapsedButtonConfig.text,
                                    duration.toLong()
                                )
                                buttonPropertiesApplier.setIconRes(
                                    button,
                                    collapsedButtonConfig.icon
                                )
                            }
                        }
                }
            })
        // The return transition is a plain move with no listener, so returning does not change the
        // button text.
        sharedElementReturnTransition = getMoveTransition(requireContext())
    }

    fun setExitCallback(fragment: ApplyErrorFragment) {
        fragment.setExitSharedElementCallback(ErrorSharedElementCallback(fragment, this))
    }

    /**
     * Declared as a nested class rather than an inner one, so it reaches the animator's private
     * members through the instance passed in.
     */
    class ErrorSharedElementCallback(
        private val fragment: ApplyErrorFragment,
        private val applyButtonController: ErrorApplyButtonAnimator
    ) : SharedElementCallback() {
        override fun onMapSharedElements(
            names: List<String>?,
            sharedElements: MutableMap<String, View>?
        ) {
            super.onMapSharedElements(names, sharedElements)
            // Posting defers the change to a later message on the view's queue. If the fragment
            // has no view, nothing runs and the callback stays registered.
            fragment.view?.post {
                with(fragment.binding) {
                    applyButtonController.buttonPropertiesApplier.applyProperties(
                        applyButton,
                        applyButtonController.collapsedButtonConfig
                    )
                    applyBottomSheetView.collapse()
                }
                // Clearing the callback here makes it act only on the first mapping.
                fragment.setExitSharedElementCallback(null)
            }
        }
    }
}
