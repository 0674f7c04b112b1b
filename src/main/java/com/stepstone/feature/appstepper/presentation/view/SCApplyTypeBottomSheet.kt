package com.stepstone.feature.appstepper.presentation.view

import android.os.Bundle
import app.listing2.ApplyType
import com.stepstone.base.common.fragment.SCBottomSheetDialogFragment
import com.stepstone.base.domain.model.ApplyStatus

/**
 * The app stepper's sheet for how the user applied. It carries its arguments under the keys the stepper's
 * sheets read (SCBaseAppStepperBottomSheet); its content would come from that base, which is not built.
 * No sheet reads a submit flag, so the one given is not kept.
 */
class SCApplyTypeBottomSheet : SCBottomSheetDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(isSubmitEnabled: Boolean, applyStatusModel: ApplyStatus, applyType: ApplyType?) = SCApplyTypeBottomSheet().apply {
            arguments = Bundle().apply {
                putSerializable("applyStatusModelKey", applyStatusModel)
                putSerializable("applyTypeModelKey", applyType)
            }
        }
    }
}
