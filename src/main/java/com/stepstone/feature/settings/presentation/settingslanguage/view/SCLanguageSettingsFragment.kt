/*
 * Shows a single-choice list of the presenter's filter names and, on Save, passes the held index
 * to selectFilter.
 */
package com.stepstone.feature.settings.presentation.settingslanguage.view

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import app.di3.ScopeManager
import app.filters.FilterView
import app.strings.StringIds
import com.stepstone.base.common.fragment.OrientationAwareDialogFragment

/**
 * Language picker dialog; the language presenter (bound as FilterView) lists the languages and saves the chosen one.
 */
class SCLanguageSettingsFragment : OrientationAwareDialogFragment() {

    /**
     * Fetched on first use, inside onCreateDialog, and kept for the fragment's life.
     */
    private val presenter: FilterView by lazy { ScopeManager.getFromBaseScope(FilterView::class.java) }

    /**
     * Updated by each tap on a row and read by the Save button.
     */
    private var selectedIndex = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        presenter.applyFilters()
        selectedIndex = presenter.getFilterCount()
        // Tracked only on first creation, not when the dialog is recreated from saved state, for
        // example after a rotation.
        if (savedInstanceState == null) presenter.trackPageView()
        return AlertDialog.Builder(requireActivity())
            .setTitle(StringIds.dialog_select_language_title)
            .setSingleChoiceItems(presenter.getFilterNames().toTypedArray(), selectedIndex) { _, which -> selectedIndex = which }
            .setPositiveButton(StringIds.generic_save) { _, _ -> presenter.selectFilter(selectedIndex) }
            .create()
    }
}
