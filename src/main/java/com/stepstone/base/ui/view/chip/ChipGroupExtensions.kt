package com.stepstone.base.ui.view.chip

import com.google.android.material.chip.ChipGroup

/**
 * Changes the chips of the group in one go and lays the group out once afterwards.
 */
fun ChipGroup.updateWith(update: ChipGroup.() -> Unit) {
    update()
    requestLayout()
}
