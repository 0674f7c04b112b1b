/*
 * Lists the three tabs, each with a string resource id for its label and a flag for whether a
 * count is shown next to it.
 */
package app.myjobs.tabs

import app.strings.StringIds
import com.google.android.material.tabs.TabLayout

enum class MyJobsTab {
    SAVED_JOBS {
        override val title = StringIds.myjobs_saved_tab
        override val isCountVisible = true
    },
    APPLIED_JOBS {
        override val title = StringIds.myjobs_applications_tab
        override val isCountVisible = true
    },
    VIEWED_JOBS {
        override val title = StringIds.myjobs_viewed_tab
        override val isCountVisible = false
    };

    abstract val title: Int
    abstract val isCountVisible: Boolean

    /**
     * newTab only creates the tab, so the caller still has to add it to the layout.
     */
    fun createTab(tabLayout: TabLayout): TabLayout.Tab = tabLayout.newTab().setText(title)
}
