package chipgroup

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import ui.chip.ChipModel

/**
 * Appends a chip showing the model's name, with the model's id as the view id, and returns it.
 */
fun ChipGroup.addChip(model: ChipModel): Chip =
    Chip(context).apply {
        id = model.id
        text = model.name
    }.also { addView(it) }
