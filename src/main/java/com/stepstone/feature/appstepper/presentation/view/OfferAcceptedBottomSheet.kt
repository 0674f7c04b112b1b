package com.stepstone.feature.appstepper.presentation.view

import android.os.Bundle
import app.listing2.ApplyType
import com.stepstone.base.common.fragment.SCBottomSheetDialogFragment
import com.stepstone.base.domain.model.ApplyStatus

/**
 * The app stepper's sheet for an accepted offer. It carries its arguments under the keys the stepper's
 * sheets read (SCBottomSheetDialogFragment, SCBaseAppStepperBottomSheet); its content would come from
 * that base, which is not built.
 */
class OfferAcceptedBottomSheet : SCBottomSheetDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(isSingleListingViewMode: Boolean, applyStatusModel: ApplyStatus, applyType: ApplyType?) = OfferAcceptedBottomSheet().apply {
            arguments = Bundle().apply {
                putBoolean("isSingleListingViewModeKey", isSingleListingViewMode)
                putSerializable("applyStatusModelKey", applyStatusModel)
                putSerializable("applyTypeModelKey", applyType)
            }
        }
    }
}
