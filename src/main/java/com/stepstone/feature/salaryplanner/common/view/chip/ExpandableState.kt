package com.stepstone.feature.salaryplanner.common.view.chip

/** Whether an expandable chip group shows all its chips or only the first ones and the selected ones. */
enum class ExpandableState {
    Collapsed,
    Expanded;

    fun next(): ExpandableState = if (this == Collapsed) Expanded else Collapsed
}
