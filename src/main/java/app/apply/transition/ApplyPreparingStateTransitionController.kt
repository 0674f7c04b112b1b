/*
 * Drives the window-level shared-element transition for the preparing-state fragment, using
 * platform transitions rather than androidx ones. runOnEnterTransitionEnd hooks a self-removing
 * listener onto the window's enter transition and drops the return transition. It then resumes the
 * activity's postponed enter transition at the decor view's next pre-draw. applyPreparingButton
 * applies the expanded properties and resumes the fragment's own postponed transition when the
 * button is about to draw. setReturnCallback runs the caller's action whenever the activity maps
 * shared elements on exit.
 */
package app.apply.transition

import android.transition.Transition
import android.view.View
import androidx.core.app.SharedElementCallback
import androidx.core.view.OneShotPreDrawListener
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails
import com.stepstone.base.screen.listing.component.applynow.config.ApplyButtonConfig
import com.stepstone.feature.apply.presentation.bottomsheet.view.fragment.ApplyPreparingStateFragment
import ui.applynow.model.ApplyButtonProperties

class ApplyPreparingStateTransitionController(
    applyButtonConfig: ApplyButtonConfig,
    applyTypeDetails: SCApplyTypeDetails,
    private val buttonApplier: ButtonPropertiesApplier
) {
    private val expandProperties: ApplyButtonProperties = applyButtonConfig.createPropertiesForType(
        applyTypeDetails.getListing().applyStatus,
        applyTypeDetails.getListing().applyType,
        applyTypeDetails.isNativeApply(),
        applyButtonConfig.getButtonText(),
        applyButtonConfig.getExternalSubHeader(applyTypeDetails.getListing().applyType)
    )

    fun runOnEnterTransitionEnd(fragment: ApplyPreparingStateFragment, executeOnEnd: () -> Unit) {
        // Without an attached activity, nothing is registered and no postponed transition is
        // started.
        val window = fragment.activity?.window ?: return

        // If the window has no enter transition, the listener is skipped and executeOnEnd never
        // runs, though the steps below still run.
        window.sharedElementEnterTransition?.addListener(object : Transition.TransitionListener {
            override fun onTransitionEnd(transition: Transition) {
                executeOnEnd()
                // Self-removal keeps executeOnEnd from firing again if the same transition object
                // runs later.
                window.sharedElementEnterTransition?.removeListener(this)
            }

            override fun onTransitionPause(transition: Transition) {
            }

            override fun onTransitionResume(transition: Transition) {
            }

            override fun onTransitionCancel(transition: Transition) {
            }

            override fun onTransitionStart(transition: Transition) {
            }
        })

        //Disable return transition for preparing state
        window.sharedElementReturnTransition = null

        // Waiting for the decor view's pre-draw means the activity's transition starts after
        // layout; the listener fires once and removes itself.
        OneShotPreDrawListener.add(window.decorView) {
            fragment.requireActivity().startPostponedEnterTransition()
        }
    }

    fun applyPreparingButton(fragment: ApplyPreparingStateFragment) {
        if (fragment.activity == null) return
        with(fragment) {
            buttonApplier.applyProperties(binding.applyButton, expandProperties)

            // This releases the fragment's postponed transition, separate from the activity's one
            // released in runOnEnterTransitionEnd.
            OneShotPreDrawListener.add(binding.applyButton) {
                startPostponedEnterTransition()
            }
        }
    }

    fun setReturnCallback(fragment: ApplyPreparingStateFragment, executeOnReturn: () -> Unit) {
        // Registered on the activity and never cleared here, so executeOnReturn runs on every
        // mapping while it stays set; with no activity, nothing is registered.
        fragment.activity?.setExitSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(sharedElementNames: MutableList<String>?, sharedElements: MutableMap<String, View>?) {
                executeOnReturn()
            }
        })
    }
}
