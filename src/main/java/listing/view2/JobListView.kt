/*
 * View contract for a job list screen, covering filter sections with their items, a count,
 * messages, and the loading, empty and content states.
 */
package listing.view2

import app.base.ScreenContract

import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.FilterSection

import ui.statemachine.MvpView

interface JobListView : MvpView, ScreenContract {
    /**
     * Takes the sections as a list and their filter items in a map keyed by section.
     */
    fun showJobAds(
        uniqueLauncherItemList: List<FilterSection>,
        mutableMapLauncherItems: java.util.HashMap<FilterSection, ArrayList<FilterItem>>,
    )

    fun showItemCount(itemCount: Int)

    fun showMessage(message: CharSequence)
    fun showLoading()
    fun hideLoading()
    fun showEmptyState()
    fun notifyFiltersChanged()
    fun refresh()
    fun showContent()
}
