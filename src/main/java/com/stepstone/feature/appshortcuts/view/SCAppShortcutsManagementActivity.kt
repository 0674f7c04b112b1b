/*
 * Activity opened by the shortcut intent. In onCreate it attaches itself as the presenter's view
 * and passes the appEntranceSource extra to showMessage. The presenter then calls navigateHome or
 * startShortcutIntents, which the navigator carries out, and onDestroy detaches the presenter.
 * IntentFactory builds the recent-search intent that the shortcut stores.
 */
package com.stepstone.feature.appshortcuts.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.util.bundleToString
import app.views.MessageView
import app.views.ProgressView
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.feature.appshortcuts.navigation.SCAppShortcutsManagementActivityNavigator
import javax.inject.Inject

internal class SCAppShortcutsManagementActivity : SCActivity(), ProgressView {
    /**
     * Nothing here sets this to true, so isOrientationEnabled returns false.
     */
    private var navigationEnabled = false

    @Inject
    lateinit var appShortcutManagementPresenter: MessageView

    @Inject
    lateinit var navigator: SCAppShortcutsManagementActivityNavigator

    override fun isOrientationEnabled(): Boolean = navigationEnabled

    override fun navigateHome() = navigator.navigateHome()

    override fun startShortcutIntents() = navigator.startShortcutIntents()

    /**
     * Read lazily on first access in onCreate; a missing or null extra throws
     * IllegalArgumentException, and its message records whether the key was present and what the
     * extras held.
     */
    private val entranceSource: String by lazy {
        intent?.extras?.getString("appEntranceSource")
                ?: throw IllegalArgumentException("Value for key 'appEntranceSource' was null. Key present: '${intent?.extras?.containsKey("appEntranceSource")}'. Intent: $intent, intent extras: ${intent?.extras.bundleToString()}")
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appShortcutManagementPresenter.attachView(this)
        appShortcutManagementPresenter.showMessage(entranceSource)
    }

    override fun onDestroy() {
        super.onDestroy()
        appShortcutManagementPresenter.detachView()
    }

    object IntentFactory {

        @JvmStatic
        fun createSearchIntent(context: Context, searchId: Int): Intent =
                createBaseIntent(context).putExtra("searchId", searchId)

        private fun createBaseIntent(context: Context): Intent = Intent(context, SCAppShortcutsManagementActivity::class.java)
                .setAction(Intent.ACTION_VIEW)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .putExtra("appEntranceSource", "recent_search")
    }
}
