package com.stepstone.base.data.service

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.contract.SCUpdatedSavedJobsListener
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import com.stepstone.base.util.SCFavouriteChangeEventUtil
import javax.inject.Inject
import streams.Observable
import subjects.Subjects

/**
 * Emits one event per saved-job state change broadcast carrying both a listing id and a server id.
 */
class SCUpdatedSavedJobsListenerImpl @Inject constructor(
    private val application: Application,
    private val androidObjectsFactory: SCAndroidObjectsFactory,
    private val favouriteChangeEventUtil: SCFavouriteChangeEventUtil
) : SCUpdatedSavedJobsListener {
    private val localBroadcastManager by lazy {
        androidObjectsFactory.getLocalBroadcastManager(application)
    }

    private val eventSubject = Subjects.create<SCUpdatedSavedJobsListener.Event>()

    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Both string extras must be present; if either is missing the broadcast is ignored
            // with no event.
            intent.extras?.getString("listingId")?.let { listingId ->
                intent.extras?.getString("listingServerId")?.let { listingServerId ->
                    eventSubject.onNext(
                        SCUpdatedSavedJobsListener.Event(listingId, listingServerId)
                    )
                }
            }
        }
    }

    /**
     * Despite its name this only unregisters the receiver; after it no further events are emitted
     * until observeEvents registers again.
     */
    override fun refresh() {
        localBroadcastManager.unregisterReceiver(broadcastReceiver)
    }

    override fun observeEvents(): Observable<SCUpdatedSavedJobsListener.Event> {
        // Registers on every call, so repeated calls without refresh need matching unregistering.
        localBroadcastManager.registerReceiver(broadcastReceiver, favouriteChangeEventUtil.createStateChangedFilter())
        return eventSubject
    }
}
