/*
 * Shows one chip per quick filter in a chip group, plus a separate filters button, and lets
 * callers mark which filters are active. setQuickFilters rebuilds the chips and records each one
 * in chipsByFilter by filter type. setSelectedFilters then reads that map, so it only affects
 * chips made by an earlier setQuickFilters call. The binding exists only outside edit mode, so
 * every public method needs a non-edit-mode instance.
 */
package com.stepstone.feature.resultlist.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import chipgroup.addChip
import app.resultlist.databinding.QuickFiltersBinding
import app.ui.ids.LayoutIds
import com.google.android.material.chip.Chip
import com.stepstone.feature.resultlist.presentation.FilterListItem
import search.QuickFilterType
import ui.chip.ChipModel

class QuickFiltersComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private lateinit var binding: QuickFiltersBinding
    /**
     * Keyed by filter type, so if two items share a type, only the last chip is kept and updated
     * later.
     */
    private val chipsByFilter = HashMap<QuickFilterType, Chip>()

    init {
        if (!isInEditMode) {
            inflateBinding()
        } else {
            inflateEditModeLayout()
        }
    }

    private fun inflateBinding() {
        binding = QuickFiltersBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun inflateEditModeLayout() {
        LayoutInflater.from(context).inflate(LayoutIds.component_quick_filters, this, true)
    }

    fun setQuickFilters(quickFilters: List<FilterListItem>, clickAction: (QuickFilterType) -> Unit) {
        with(binding.quickFilters) {
            removeAllViews()
            // The list index becomes the chip model's first value, and every chip starts unchecked
            // and unselected whatever its earlier state.
            quickFilters.forEachIndexed { index, filter ->
                addChip(ChipModel(index, filter.title)).apply {
                    isChecked = false
                    isSelected = false
                    isCheckable = filter.type.isInstantFilter
                    setOnClickListener { clickAction(filter.type) }
                    chipsByFilter[filter.type] = this@apply
                }
            }
        }
    }

    fun setSelectedFilters(selectedFilters: List<FilterListItem>) {
        // Checkable filters show their state as checked, the others as selected
        chipsByFilter.forEach { (type, chip) ->
            val isSelected = selectedFilters.any { it.type == type }
            // For example, with selected types [A], the chip for A gets true and every other chip
            // gets false, so each call also clears stale state.
            if (type.isInstantFilter) chip.setChecked(isSelected) else chip.isSelected = isSelected
        }
    }

    fun setOnFiltersIconClickListener(clickAction: () -> Unit) {
        binding.filtersButton.setOnClickListener { clickAction() }
    }
}
