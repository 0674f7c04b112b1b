/*
 * Bridges local broadcasts about paused alerts into an Observable of Empty events. observeResults
 * registers a receiver on a filter built from the updated and paused names, and dismiss
 * unregisters it. Only intents whose categories include ALERTS_PAUSED produce an event.
 */
package com.stepstone.base.data.service

import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import app.contract.ListingFlowView
import app.contract.ListingFlowView.Empty
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import io.reactivex.Observable
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import javax.inject.Inject

class SCAlertPausedListenerImpl @Inject constructor(
    application: Application,
    androidObjectsFactory: SCAndroidObjectsFactory,
) : ListingFlowView {

    private val broadcastManager = androidObjectsFactory.getLocalBroadcastManager(application)
    private val intentFilter = androidObjectsFactory.createActionCategoryIntentFilter(
        "com.stepstone.base.ALERTS_UPDATED",
        "com.stepstone.base.ALERTS_PAUSED",
    )
    private val alertPausedSubject: Subject<Empty> = PublishSubject.create()

    private val alertPauseBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // An intent with null categories fails the true comparison, so plain update broadcasts
            // are ignored.
            if (intent.categories?.contains("com.stepstone.base.ALERTS_PAUSED") == true) {
                alertPausedSubject.onNext(Empty())
            }
        }
    }

    override fun observeResults(): Observable<Empty> {
        broadcastManager.registerReceiver(alertPauseBroadcastReceiver, intentFilter)
        return alertPausedSubject
    }

    override fun dismiss() = broadcastManager.unregisterReceiver(alertPauseBroadcastReceiver)
}
