/*
 * Creates the app stepper bottom sheets for callers that see only the AppStepperBottomSheetFactory
 * interface. Each method passes its arguments straight to the newInstance of one sheet class. The
 * factory keeps no state of its own, so calls do not affect each other.
 */
package com.stepstone.installed.presentation

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.stepstone.base.domain.model.ApplyStatus
import app.listing2.ApplyType
import com.stepstone.base.screen.listing.component.b.AppStepperBottomSheetFactory
import com.stepstone.feature.appstepper.presentation.view.SCApplyStatusBottomSheet
import com.stepstone.feature.appstepper.presentation.view.SCApplyTypeBottomSheet
import com.stepstone.feature.appstepper.presentation.view.SCArchiveBottomSheet
import com.stepstone.feature.appstepper.presentation.view.SCInterviewSubsequentBottomSheet
import com.stepstone.feature.appstepper.presentation.view.SCRecruiterContactBottomSheet

import javax.inject.Inject

class SCAppStepperBottomSheetFactoryImpl @Inject constructor() : AppStepperBottomSheetFactory {
    override fun createRecruiterContactSheet(
        isSubmitEnabled: Boolean,
        applyStatus: ApplyStatus,
        selectedRecruiterName: String?,
        listingTitle: String,
        offerId: Long,
        applyType: ApplyType?,
    ): BottomSheetDialogFragment {
        // Arguments are passed by position, so their order must match
        // SCRecruiterContactBottomSheet.newInstance. The nullable selectedRecruiterName and
        // applyType are forwarded without checks.
        return SCRecruiterContactBottomSheet.newInstance(
            isSubmitEnabled,
            applyStatus,
            selectedRecruiterName,
            listingTitle,
            offerId,
            applyType,
        )
    }

    override fun createApplyStatusSheet(
        isSubmitEnabled: Boolean,
        applyStatusModel: ApplyStatus,
        applyType: ApplyType?,
    ): BottomSheetDialogFragment {
        // Named arguments keep this call correct even if the sheet reorders its parameters.
        return SCApplyStatusBottomSheet.newInstance(
            isSubmitEnabled = isSubmitEnabled,
            applyStatusModel = applyStatusModel,
            applyType = applyType,
        )
    }

    override fun createApplyTypeSheet(
        isSubmitEnabled: Boolean,
        applyStatusModel: ApplyStatus,
        applyType: ApplyType?,
    ): BottomSheetDialogFragment {
        return SCApplyTypeBottomSheet.newInstance(
            isSubmitEnabled = isSubmitEnabled,
            applyStatusModel = applyStatusModel,
            applyType = applyType,
        )
    }

    /**
     * Unlike the other sheets, the interview sheet takes no ApplyType. Only the submit flag and
     * the status are forwarded, and they are passed by position.
     */
    override fun createInterviewSheet(
        isEnableSubmit: Boolean,
        applyStatusModel: ApplyStatus,
    ): BottomSheetDialogFragment {
        return SCInterviewSubsequentBottomSheet.newInstance(
            isEnableSubmit,
            applyStatusModel
        )
    }

    override fun createArchiveSheet(
        isEnableSubmit: Boolean,
        applyStatusModel: ApplyStatus,
        applyType: ApplyType?,
    ): BottomSheetDialogFragment {
        // Named arguments bind to the parameter names of newInstance, so isEnableSubmit maps to
        // isEnabledSubmit and applyStatusModel maps to applyStatus. Renaming those parameters in
        // the sheet breaks this call at compile time.
        return SCArchiveBottomSheet.newInstance(
            isEnabledSubmit = isEnableSubmit,
            applyStatus = applyStatusModel,
            applyType = applyType
        )
    }
}
