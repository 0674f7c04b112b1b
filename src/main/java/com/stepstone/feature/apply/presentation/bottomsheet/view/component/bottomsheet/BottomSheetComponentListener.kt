package com.stepstone.feature.apply.presentation.bottomsheet.view.component.bottomsheet

import com.stepstone.feature.apply.presentation.bottomsheet.SCBottomSheetRowType

/**
 * Told which row of the native apply form was tapped.
 */
interface BottomSheetComponentListener {
    fun onRowClicked(rowType: SCBottomSheetRowType)
}
