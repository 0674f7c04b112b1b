package com.stepstone.base.presentation.factory

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Creates a bottom sheet for the caller to show; each call returns a new instance.
 */
interface BottomSheetFragmentFactory {
    fun create(): BottomSheetDialogFragment
}
