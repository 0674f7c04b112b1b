package chipgroup

import com.google.android.material.chip.ChipGroup
import ui.chip.ChipModel
import ui.chip.ChipStatus

/**
 * Replaces the group's chips with one chip a model: saved and failed chips get a close icon, a
 * chip still being saved is disabled; taps and close taps go to the callbacks with the model.
 */
fun ChipGroup.setChips(
    chips: List<ChipModel>,
    chipClickCallback: (ChipModel) -> Unit,
    chipRemoveCallback: (ChipModel) -> Unit,
) {
    removeAllViews()
    chips.forEach { model ->
        addChip(model).apply {
            isCloseIconVisible = model.status == ChipStatus.CLOSABLE || model.status == ChipStatus.ERROR
            isEnabled = model.status != ChipStatus.LOADING
            setOnClickListener { chipClickCallback(model) }
            setOnCloseIconClickListener { chipRemoveCallback(model) }
        }
    }
}
