/*
 * Drives the bottom sheet on the screening questions screen. It expands the apply button into the
 * sheet, sets up the shared-element enter transition, and resizes the sheet before going back. The
 * button's properties are computed once, at construction, from the listing's apply status and
 * type, and every expand reuses them. Each method reads the passed fragment's binding, so it must
 * be called while the fragment's view exists.
 */
package app.apply.transition

import app.res2.IntegerRes
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.screen.listing.component.applynow.config.ApplyButtonConfig
import com.stepstone.feature.apply.presentation.bottomsheet.view.fragment.ApplyScreeningQuestionsFragment
import transition.getMoveTransition

class ApplyBottomSheetAnimator(
    applyButtonConfig: ApplyButtonConfig,
    private val resourcesRepository: SCResourcesRepository,
    private val applyBottomSheetViewAnimator: ApplyButtonController,
    applyTypeDetails: SCApplyTypeDetails,
) {

    /**
     * isApplicationResultKnown comes from isNativeApply, and the sub text depends only on the
     * listing's apply type.
     */
    private val animationConfig = applyButtonConfig.createPropertiesForType(
        applyStatus = applyTypeDetails.getListing().applyStatus,
        applyType = applyTypeDetails.getListing().applyType,
        isApplicationResultKnown = applyTypeDetails.isNativeApply(),
        defaultText = applyButtonConfig.getButtonText(),
        subText = applyButtonConfig.getExternalSubHeader(applyTypeDetails.getListing().applyType),
    )

    fun expandBottomSheet(fragment: ApplyScreeningQuestionsFragment, executeOnFinished: () -> Unit) {
        // The sheet and button are passed as lambdas, so the controller looks them up only when it
        // needs them. The duration is read from an integer resource and widened to Long.
        applyBottomSheetViewAnimator.updateStartButton(
            { fragment.binding.applyBottomSheetView },
            { fragment.binding.applyButton },
            executeOnFinished = executeOnFinished,
            startButtonProperties = animationConfig,
            animationDuration = resourcesRepository.getInteger(IntegerRes.bottom_sheet_expand_button_animation_duration).toLong(),
        )
    }

    fun prepareEnterTransition(fragment: ApplyScreeningQuestionsFragment) {
        val bottomSheet = fragment.binding.applyBottomSheetView
        // The sheet is reset before the move transition is assigned. The postponed enter
        // transition starts only once the posted action runs on the sheet's message queue.
        bottomSheet.reset()
        fragment.sharedElementEnterTransition = getMoveTransition(fragment.requireContext())
        fragment.binding.applyBottomSheetView.post {
            fragment.startPostponedEnterTransition()
        }
    }

    fun resizeBottomSheet(fragment: ApplyScreeningQuestionsFragment, height: Int) {
        val view = fragment.binding.applyBottomSheetView
        view.layoutParams = view.layoutParams.apply {
            this.height = height
        }
        // The back press is skipped when the fragment has no activity, but the new height is still
        // applied.
        fragment.activity?.onBackPressed()
    }
}
