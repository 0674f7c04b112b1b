/*
 * Turns local broadcasts about a listing's favourite state into events carrying its local and
 * server IDs. The events are shared through one PublishSubject. Each observeEvents call registers
 * the receiver again, with no counting, and refresh unregisters it outright. Events arrive only
 * while the receiver is registered and someone is subscribed.
 */
package com.stepstone.base.data.service

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.contract.ListingEvents
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import com.stepstone.base.util.SCFavouriteChangeEventUtil
import javax.inject.Inject
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class SCUpdatedSavedJobsListenerImpl @Inject constructor(
    private val application: Application,
    private val androidObjectsFactory: SCAndroidObjectsFactory,
    private val favouriteChangeEventUtil: SCFavouriteChangeEventUtil
) : ListingEvents {
    private val localBroadcastManager by lazy {
        androidObjectsFactory.getLocalBroadcastManager(application)
    }

    private val eventSubject = PublishSubject.create<ListingEvents.Event>()

    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Both the "listingId" and "listingServerId" strings must be present; a broadcast
            // missing either one emits nothing.
            intent.extras?.getString("listingId")?.let { listingId ->
                intent.extras?.getString("listingServerId")?.let { listingServerId ->
                    eventSubject.onNext(
                        ListingEvents.Event(listingId, listingServerId)
                    )
                }
            }
        }
    }

    override fun refresh() {
        // LocalBroadcastManager removes the receiver together with every filter it was registered
        // under, so one refresh undoes all earlier observeEvents registrations.
        localBroadcastManager.unregisterReceiver(broadcastReceiver)
    }

    override fun observeEvents(): Observable<ListingEvents.Event> {
        // Registering the same receiver again adds another filter record, so after two calls a
        // matching broadcast reaches onReceive twice and emits two events.
        localBroadcastManager.registerReceiver(broadcastReceiver, favouriteChangeEventUtil.createStateChangedFilter())
        return eventSubject
    }
}
