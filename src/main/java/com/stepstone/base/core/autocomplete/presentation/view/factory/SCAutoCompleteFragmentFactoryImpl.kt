/*
 * Builds autocomplete fragments for callers of AutoCompleteFragmentFactory by packing the caller's
 * arguments into an AutoCompleteConfiguration and passing it to
 * SCAutoCompleteFragment.newInstance. The two methods differ only in whether freeTextInputEnabled
 * is supplied. The class has no dependencies, so Toothpick can build it through the annotated
 * empty constructor.
 */
package com.stepstone.base.core.autocomplete.presentation.view.factory

import com.stepstone.base.common.fragment.AutoCompleteFragmentFactory
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.autocomplete.presentation.view.SCAutoCompleteFragment
import com.stepstone.base.domain.model.SCAutoCompleteType
import app.listing2.AutoSuggestModel
import autocomplete.AutoCompleteConfiguration
import toothpick.InjectConstructor

@InjectConstructor
class SCAutoCompleteFragmentFactoryImpl : AutoCompleteFragmentFactory {

    /**
     * Each call returns a new fragment. Arguments are mapped by name, and two names change on the
     * way: componentType becomes autoCompleteType, and navigationButtonVisible becomes
     * navButtonVisibility.
     */
    override fun createAutoCompleteFragment(
            componentType: SCAutoCompleteType,
            autoSuggestModel: AutoSuggestModel,
            queryHint: String,
            navigationButtonVisible: Boolean,
            shouldSendTrackState: Boolean,
            freeTextInputEnabled: Boolean): SCFragment = SCAutoCompleteFragment.newInstance(
            AutoCompleteConfiguration(
                    autoCompleteType = componentType,
                    queryHint = queryHint,
                    autoSuggestModel = autoSuggestModel,
                    navButtonVisibility = navigationButtonVisible,
                    shouldSendTrackState = shouldSendTrackState,
                    freeTextInputEnabled = freeTextInputEnabled
            )
    )

    // Free text input falls back to the configuration's default value
    override fun createAutoCompleteFragmentWithoutFreeText(
            componentType: SCAutoCompleteType,
            autoSuggestModel: AutoSuggestModel,
            queryHint: String,
            navigationButtonVisible: Boolean,
            shouldSendTrackState: Boolean): SCFragment = SCAutoCompleteFragment.newInstance(
            AutoCompleteConfiguration(
                    autoCompleteType = componentType,
                    queryHint = queryHint,
                    autoSuggestModel = autoSuggestModel,
                    navButtonVisibility = navigationButtonVisible,
                    shouldSendTrackState = shouldSendTrackState
            )
    )
}
