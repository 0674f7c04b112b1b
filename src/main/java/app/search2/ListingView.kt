/*
 * Screen contract for a listing of offers. It covers progress, empty, no-result and error states,
 * refreshing and clearing, and navigation to a listing or to job details. It also holds selected
 * and pending tab filters.
 */
package app.search2

import app.base.ScreenView
import app.listing2.OfferModel
import app.myjobs.tabs.MyJobsTab
import app.myjobs.tabs.MyJobsTabTitles
import app.refresh.Refreshable

interface ListingView : ScreenView<LoginView>, Refreshable {

    var selectedFilters: MyJobsTabTitles
    var pendingFilters: MyJobsTab

    fun showProgress()
    fun hideProgress()
    fun showNoResults()
    fun showError()
    fun clearResults()
    fun navigateToListing(position: Int, query: String)
    fun refreshList()
    fun clearSearch()
    fun dismiss()
    fun openJobDetails(offer: OfferModel, position: Int)
    fun setTitle(title: String?)
    fun showEmptyState()
}
