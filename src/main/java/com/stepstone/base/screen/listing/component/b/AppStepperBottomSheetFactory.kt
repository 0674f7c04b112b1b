/*
 * Callers receive a BottomSheetDialogFragment to show. All five methods take a submit-enabled flag
 * and the current ApplyStatus, and all but the interview sheet also take a nullable ApplyType.
 */
package com.stepstone.base.screen.listing.component.b

import app.listing2.ApplyType
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.stepstone.base.domain.model.ApplyStatus

/**
 * Creates the app stepper's sheet for each step of an application, so listing screens don't name
 * the feature's sheets.
 */
interface AppStepperBottomSheetFactory {

    /**
     * Only the recruiter contact sheet also gets the recruiter name (which may be null), the
     * listing title and the offer id.
     */
    fun createRecruiterContactSheet(
        isSubmitEnabled: Boolean,
        applyStatus: ApplyStatus,
        selectedRecruiterName: String?,
        listingTitle: String,
        offerId: Long,
        applyType: ApplyType?,
    ): BottomSheetDialogFragment

    fun createApplyStatusSheet(isSubmitEnabled: Boolean, applyStatusModel: ApplyStatus, applyType: ApplyType?): BottomSheetDialogFragment

    fun createApplyTypeSheet(isSubmitEnabled: Boolean, applyStatusModel: ApplyStatus, applyType: ApplyType?): BottomSheetDialogFragment

    fun createInterviewSheet(isEnableSubmit: Boolean, applyStatusModel: ApplyStatus): BottomSheetDialogFragment

    fun createArchiveSheet(isEnableSubmit: Boolean, applyStatusModel: ApplyStatus, applyType: ApplyType?): BottomSheetDialogFragment
}
