/*
 * Handles a notification launch that carries an optional integer searchId extra. onCreate first
 * observes resolverEvents and then asks the view model to handle the id. When IdleResolverEvent
 * arrives, the launch intent is retargeted to BottomNavigationActivity, tagged with a fixed
 * appEntranceSource, and started while this activity finishes. The class is open, so subclasses
 * inherit this flow.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.di3.ScopeManager
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.core.bottomnavigation.presentation.view.viewmodel.SCBottomNavigationNotificationResolverViewModel
import com.stepstone.base.util.dependencies.provider.ViewModelFactory

open class SCBottomNavigationNotificationResolverActivity: SCActivity() {

    private val viewModelLazy by lazy {
        ViewModelProvider(this, ScopeManager.getFromBaseScope(ViewModelFactory::class.java))
            .get(SCBottomNavigationNotificationResolverViewModel::class.java)
    }

    /**
     * Null when there are no extras, no searchId key, or a value that is not an Int; for example,
     * a Long or String extra gives null. The value is read once and cached.
     */
    private val searchIdLazy: Int? by lazy {
        intent?.extras?.get("searchId") as? Int
    }

    private fun getSearchId(): Int? {
        return searchIdLazy
    }

    private fun getViewModel(): SCBottomNavigationNotificationResolverViewModel {
        return viewModelLazy
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sc_activity_bottomnavigation_notification_resolver)

        getViewModel().resolverEvents.observe(
            this,
            { recentSearchAction ->
               if (recentSearchAction is SCBottomNavigationNotificationResolverViewModel.ResolverEvent.IdleResolverEvent)  {
                   // setClass changes and returns this activity's own launch intent, so its
                   // existing extras, including searchId, are carried along.
                   val activityIntent: Intent = intent.setClass(this, BottomNavigationActivity::class.java)
                       .putExtra("appEntranceSource", "mobile_notifications_retention-recentsearch")
                   startActivitiesAndFinish(activityIntent)
               }
            }
        )

        // Called after the observer is attached, so the resulting event is observed.
        getViewModel().handleSearch(getSearchId())
    }
}
