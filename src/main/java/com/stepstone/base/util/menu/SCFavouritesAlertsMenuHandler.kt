/*
 * Sets up two toolbar menu action views, a my-jobs badge and an alert badge, so that tapping
 * either opens its screen through the home navigator. It also keeps the alert badge showing the
 * latest alert count. inflateMenu must run first: it inflates the menu, then finds and configures
 * the badge views that the click handler and count updates use afterwards. The count is cached, so
 * a count set before inflation still appears once the menu is built.
 */
package com.stepstone.base.util.menu

import android.app.Activity
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.stepstone.base.R
import com.stepstone.base.common.activity.AlertCountNotifier
import com.stepstone.base.common.component.badge.SCToolbarTabWithBadgeComponent
import com.stepstone.base.core.common.os.SCAttributeObtainer
import app.intents.HomeNavigator as HomeIntentFactory
import com.stepstone.base.util.scope.ActivityScope
import javax.inject.Singleton
import toothpick.InjectConstructor

@InjectConstructor
@ActivityScope
@Singleton
class SCFavouritesAlertsMenuHandler(private val activity: Activity,
                                    private val attributeObtainer: SCAttributeObtainer,
                                    private val homeIntentFactory: HomeIntentFactory) : View.OnClickListener, AlertCountNotifier.Listener {

    private var myJobsBadge: SCToolbarTabWithBadgeComponent? = null
    private var alertBadge: SCToolbarTabWithBadgeComponent? = null
    /**
     * Holds the last count given to setAlertCount, and is applied to the alert badge whenever the
     * menu is built again.
     */
    private var alertCount: Long = 0

    fun inflateMenu(menuResId: Int, menuInflater: MenuInflater, menu: Menu): Boolean {
        menuInflater.inflate(menuResId, menu)
        updateBadges(menu)
        return true
    }

    /**
     * Compares the clicked view with the stored badges by equality, so clicks on any other view do
     * nothing.
     */
    override fun onClick(view: View) {
        when (view) {
            myJobsBadge -> {
                activity.startActivity(homeIntentFactory.createMyJobsIntent(activity))
            }

            alertBadge -> {
                activity.startActivity(homeIntentFactory.createJobAlertsIntent(activity))
            }
        }
    }

    private fun updateBadges(menu: Menu) {
        val width = activity.resources.getDimension(R.dimen.sc_custom_badge_icon_width).toInt()
        val params = RelativeLayout.LayoutParams(width, RelativeLayout.LayoutParams.WRAP_CONTENT)

        // If the menu lacks this item, the badge stays null, and the nullable extension below then
        // skips every setup step for it.
        myJobsBadge = menu.findItem(R.id.my_jobs_badge)?.let { it.actionView as SCToolbarTabWithBadgeComponent }
        myJobsBadge.setupBadge(params, R.drawable.ic_toolbar_my_jobs_24dp, 0)

        alertBadge = menu.findItem(R.id.alert_badge)?.let { it.actionView as SCToolbarTabWithBadgeComponent }
        alertBadge.setupBadge(params, R.drawable.ic_toolbar_job_alert_24dp, alertCount)
    }

    private fun SCToolbarTabWithBadgeComponent?.setupBadge(params: ViewGroup.LayoutParams, iconResId: Int, alertCount: Long) {
        this?.layoutParams = params
        this?.setIconResourceWithTint(iconResId)
        this?.setBadgeCount(alertCount, false)
        this?.setBackgroundResource(attributeObtainer.obtainResourceId(activity, R.attr.actionBarItemBackground))
        this?.setOnClickListener(this@SCFavouritesAlertsMenuHandler)
    }

    /**
     * Updates the badge at once if it exists, passing true as the second argument where
     * updateBadges passes false; if not, the value waits for the next inflation.
     */
    override fun setAlertCount(count: Long) {
        alertCount = count
        alertBadge?.setBadgeCount(alertCount, true)
    }
}
