/*
 * Carries out the navigation contract by sending local broadcasts with fixed action strings rather
 * than opening screens itself. Whatever receivers are registered for those actions do the actual
 * work. The broadcast manager is fetched lazily on the first send and reused afterwards.
 */
package com.stepstone.base.data.service

import android.app.Application
import android.content.Intent
import app.contract.ScreenNavigator
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCSendBroadcastServiceImpl @Inject constructor(
    application: Application,
    androidObjectsFactory: SCAndroidObjectsFactory
) : ScreenNavigator {

    private val broadcastManagerProvider by lazy {
        androidObjectsFactory.getLocalBroadcastManager(application)
    }

    override fun openHome() {
        broadcastManagerProvider.sendBroadcast(
            Intent("com.stepstone.base.USER_LOGGED_IN_EVENT")
        )
    }

    /**
     * The argument becomes an intent category, so only receivers whose filter lists that category
     * match. openSettings sends the same action with no category, which any filter for that action
     * matches.
     */
    override fun openUrl(category: String) {
        broadcastManagerProvider.sendBroadcast(
            Intent("com.stepstone.base.ALERTS_UPDATED").addCategory(category)
        )
    }

    override fun openSearch() {
        broadcastManagerProvider.sendBroadcast(
            Intent("com.stepstone.base.USER_LOGGED_OUT_EVENT")
        )
    }

    override fun openSettings() {
        broadcastManagerProvider.sendBroadcast(
            Intent("com.stepstone.base.ALERTS_UPDATED")
        )
    }

    override fun finishFlow() {
        broadcastManagerProvider.sendBroadcast(
            Intent("com.stepstone.base.LANGUAGE_CHANGED_EVENT")
        )
    }
}
