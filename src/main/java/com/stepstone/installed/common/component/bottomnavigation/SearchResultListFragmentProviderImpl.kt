/*
 * Turns an optional app entry source string into a search-results entry point and opens
 * SearchResultParentFragment with it. The entry point is packed into the arguments through
 * SearchResultArgsBuilder. Known source strings map to fixed entry points. Any other value goes
 * through resolveEntryPoint, which separates an absent or blank source from a custom one.
 */
package com.stepstone.installed.common.component.bottomnavigation

import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.screen.searchresult.SearchResultArgsBuilder
import com.stepstone.base.screen.searchresult.fragment.container.SearchResultParentFragment
import toothpick.InjectConstructor
import app.fragments.SourceFragmentOpener

@InjectConstructor
internal class SearchResultListFragmentProviderImpl : SourceFragmentOpener {

    override fun createFragment(appEntrySource: String?): SCFragment {
        // Example: "smartbanner_homepage" gives SmartBanner and "3dtouch_menu" gives
        // RecentSearchAppShortcut, while an unlisted "abc" gives
        // SearchWithCustomEntrySource("abc").
        val entryPoint = if (appEntrySource != null) {
            when (appEntrySource) {
                "google_now_search" -> SCSearchResultsScreenEntryPoint.GoogleNowVoiceSearch
                "ijm_deeplink_applyform" -> SCSearchResultsScreenEntryPoint.SearchAfterErrorFormIJM
                "oca_deeplink_apply" -> SCSearchResultsScreenEntryPoint.SearchAfterErrorFromOCA
                "google_app_indexing" -> SCSearchResultsScreenEntryPoint.AppIndexing
                "3dtouch_menu" -> SCSearchResultsScreenEntryPoint.RecentSearchAppShortcut
                "mobile_notifications_retention-recentsearch" -> SCSearchResultsScreenEntryPoint.RecentSearchNotification
                "smartbanner_homepage" -> SCSearchResultsScreenEntryPoint.SmartBanner
                else -> resolveEntryPoint(appEntrySource)
            }
        } else {
            // Only null reaches this branch, so it always resolves to PlainSearch.
            resolveEntryPoint(appEntrySource)
        }
        val args = SearchResultArgsBuilder.build()
            .setEntryPoint(entryPoint)
        return SearchResultParentFragment.newInstance(args.toBundle())
    }

    private fun resolveEntryPoint(appEntrySource: String?): SCSearchResultsScreenEntryPoint {
        // isBlank also covers whitespace-only input, so "" and "  " both give PlainSearch instead
        // of a custom source.
        return if (appEntrySource == null || appEntrySource.isBlank())
            SCSearchResultsScreenEntryPoint.PlainSearch
        else SCSearchResultsScreenEntryPoint.SearchWithCustomEntrySource(appEntrySource)

    }
}
