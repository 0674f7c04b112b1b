package com.stepstone.feature.apply.presentation.bottomsheet.view.component.bottomsheet

/**
 * Content of the apply bottom sheet; the sheet tells it whether it still awaits its first load
 * (true again once the header is unbound).
 */
interface BottomSheetContentComponent {
    fun setAwaitingFirstLoad(awaitingFirstLoad: Boolean)
}
