/*
 * Records an analytics event for a loaded page of offers and then moves the fragment on to
 * SCOffersLoadedState. All the work happens in attach, and only after injection from the search
 * activity succeeds; otherwise the state does nothing.
 */
package com.stepstone.feature.legacylist.screen.state

import com.stepstone.base.common.content.SCOfferListLoaderProxy
import com.stepstone.base.common.content.SearchResultsInSectionsHolder
import com.stepstone.base.common.content.error.LoadErrorType
import com.stepstone.base.domain.model.origin.OfferOrigin
import com.stepstone.base.util.analytics.command.event.factory.SCEventFactory
import com.stepstone.base.util.injection.Injector
import com.stepstone.feature.legacylist.screen.SCJobSearchResultListFragment

import javax.inject.Inject

class SCTrackMoreOffersLoadedState(private val result: LoadErrorType,
                                   private val sectionsHolder: SearchResultsInSectionsHolder) : ListFragmentState() {

    @Inject
    lateinit var eventFactory: SCEventFactory

    @Inject
    lateinit var offerListLoaderProxy: SCOfferListLoaderProxy

    override fun attach(fragment: SCJobSearchResultListFragment) {
        super.attach(fragment)
        val activity = this.fragment.searchActivity
        if (!Injector.canInject(activity)) {
            return
        }
        Injector.inject(this, activity)
        // Sections are joined in first, third, second order, so the ids in the event follow that
        // order; null entries and offers without a server id are dropped.
        val offers = (sectionsHolder.firstSection + sectionsHolder.thirdSection + sectionsHolder.secondSection).filterNotNull()
        val offersServerId = offers.mapNotNull { it.serverOfferId }.toTypedArray()
        // Position is one less than the proxy's count, e.g. a count of 3 gives 2, and a count of 0
        // gives -1.
        val position = offerListLoaderProxy.moreResultsCount - 1
        val event = eventFactory.createOffersLoadedEvent(position, offersServerId, OfferOrigin.SEARCH)
        activity.analyticsTracker().track(event)
        this.fragment.setState(SCOffersLoadedState(result == LoadErrorType.OFFERS_LOADED, sectionsHolder))
    }

}
