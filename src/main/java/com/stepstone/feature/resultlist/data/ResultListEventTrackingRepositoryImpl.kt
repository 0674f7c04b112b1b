/*
 * Sends result-list analytics events for consent-listener callbacks and result-list tracking
 * calls. Each callback maps to one fixed event name and goes through trackEvent, which builds the
 * event with the event factory and hands it to the tracker manager. Only the quick filter callback
 * attaches event data.
 */
package com.stepstone.feature.resultlist.data

import analytics.ResultListEventTrackingRepository
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.analytics.command.event.factory.SCEventFactory
import events.ConsentListener
import search.QuickFilterType
import toothpick.InjectConstructor

@InjectConstructor
class ResultListEventTrackingRepositoryImpl(
    private val eventFactory: SCEventFactory,
    private val trackerManager: SCTrackerManager
) : ConsentListener, ResultListEventTrackingRepository {

    /**
     * Event names are sent unchanged; the prefix forms quick filter button types.
     */
    companion object {
        private const val WHERE_RESULT_LIST_CLICK = "Where Result List Click"
        private const val WHAT_RESULT_LIST_CLICK = "What Result List Click"
        private const val SHOW_SALARY_CLICK = "Show Salary Click"
        private const val RECENT_SEARCH_CONFIRM_CLICK = "Recent Search Result List Click"
        private const val QUICK_FILTER_CLICK = "Quick Filter click"
        private const val SEARCH_BAR_TAP = "Search Bar Result List Click"
        private const val NEXT_PAGE = "Result List Next Page"
        private const val QUICK_FILTER_TYPE_PREFIX = "horizontalFacet_"
    }

    /**
     * The default data is a fresh empty map on each call.
     */
    private fun trackEvent(eventName: String, eventData: MutableMap<String, String> = LinkedHashMap()) {
        trackerManager.track(eventFactory.createTrackEvent(eventName, eventData))
    }

    override fun onShow() {
        trackEvent(WHERE_RESULT_LIST_CLICK)
    }

    override fun onHide() {
        trackEvent(SHOW_SALARY_CLICK)
    }

    override fun onConsent() {
        trackEvent(WHAT_RESULT_LIST_CLICK)
    }

    /**
     * Adds one button-type entry made of the prefix and the filter's value, e.g. value X gives
     * horizontalFacet_X.
     */
    override fun onEvent(quickFilterType: QuickFilterType) {
        trackEvent(
            eventName = QUICK_FILTER_CLICK,
            eventData = mutableMapOf("page.buttontype" to "$QUICK_FILTER_TYPE_PREFIX${quickFilterType.value}")
        )
    }

    override fun onCancel() {
        trackEvent(RECENT_SEARCH_CONFIRM_CLICK)
    }

    override fun trackSearchBarTap() {
        trackEvent(SEARCH_BAR_TAP)
    }

    override fun trackNextPage() {
        trackEvent(NEXT_PAGE)
    }
}
