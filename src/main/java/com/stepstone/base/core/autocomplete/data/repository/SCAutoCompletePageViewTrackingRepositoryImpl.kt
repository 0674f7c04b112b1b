/*
 * Reports a page view whenever the autocomplete type changes. It asks the page view factory for an
 * event for the new type and passes it to the shared tracker manager.
 */
package com.stepstone.base.core.autocomplete.data.repository

import com.stepstone.base.core.autocomplete.utils.analytics.command.pageview.factory.SCAutoCompletePageViewFactory
import com.stepstone.base.domain.model.SCAutoCompleteType
import com.stepstone.base.util.analytics.SCTrackerManager
import javax.inject.Singleton
import suggest.AutoCompleteTypeListener
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCAutoCompletePageViewTrackingRepositoryImpl(private val trackerManager: SCTrackerManager, private val autoCompletePageViewFactory: SCAutoCompletePageViewFactory) : AutoCompleteTypeListener {

    /**
     * This method does no filtering of its own, so each call, even with an unchanged type, reaches
     * the tracker.
     */
    override fun onAutoCompleteTypeChanged(autoCompleteType: SCAutoCompleteType) {
        trackerManager.track(autoCompletePageViewFactory.createPageView(autoCompleteType))
    }
}
