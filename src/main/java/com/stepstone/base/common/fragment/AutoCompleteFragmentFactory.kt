/*
 * Contract for building autocomplete fragments from an autocomplete type, a suggestion model, a
 * hint, and display and tracking flags. The first method lets free-text input be toggled and
 * enables it by default. The second takes no such flag.
 */
package com.stepstone.base.common.fragment

import app.listing2.AutoSuggestModel
import com.stepstone.base.domain.model.SCAutoCompleteType

interface AutoCompleteFragmentFactory {
    fun createAutoCompleteFragment(
        componentType: SCAutoCompleteType,
        autoSuggestModel: AutoSuggestModel,
        queryHint: String,
        navigationButtonVisible: Boolean,
        shouldSendTrackState: Boolean,
        freeTextInputEnabled: Boolean = true
    ): SCFragment

    fun createAutoCompleteFragmentWithoutFreeText(
        componentType: SCAutoCompleteType,
        autoSuggestModel: AutoSuggestModel,
        queryHint: String,
        navigationButtonVisible: Boolean,
        shouldSendTrackState: Boolean
    ): SCFragment
}
