/*
 * Holds one title string per tab, starts with an empty string for every tab, and is Serializable.
 */
package app.myjobs.tabs

import java.io.Serializable
import kotlin.collections.HashMap

class MyJobsTabTitles : Serializable {

    private var tabTitles: HashMap<MyJobsTab, String> = hashMapOf(
            MyJobsTab.SAVED_JOBS to "",
            MyJobsTab.APPLIED_JOBS to "",
            MyJobsTab.VIEWED_JOBS to ""
    )

    /**
     * Returns an empty string when the map has no entry for the tab.
     */
    fun getTitle(tab: MyJobsTab): String {
        return tabTitles[tab] ?: ""
    }

}
