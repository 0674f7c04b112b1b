/*
 * Creates autosuggest section page-view events for a given autocomplete component type, binding
 * each one to the injected Application.
 */
package com.stepstone.base.core.autocomplete.utils.analytics.command.pageview.factory

import android.app.Application
import com.stepstone.base.domain.model.SCAutoCompleteType
import javax.inject.Singleton
import toothpick.InjectConstructor
import tracking.autosuggest.AutoSuggestSectionEvent

@Singleton
@InjectConstructor
class SCAutoCompletePageViewFactory(
    private val application: Application,
) {

    fun createPageView(componentType: SCAutoCompleteType): AutoSuggestSectionEvent {
        // A new event object is built on every call; nothing is cached between calls.
        return AutoSuggestSectionEvent(application, componentType)
    }
}
