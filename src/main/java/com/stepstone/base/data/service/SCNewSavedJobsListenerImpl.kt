/*
 * Turns local broadcasts carrying arrays of saved listing server IDs into an RxJava stream of
 * events. One receiver feeds one PublishSubject that every subscriber shares. The receiver is
 * registered on the first observeEvents call and removed when stopListening brings the count back
 * to zero. Events sent while nobody is subscribed are dropped, because a PublishSubject keeps no
 * history.
 */
package com.stepstone.base.data.service

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.contract.NewSavedJobsListener
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import com.stepstone.base.util.SCFavouriteChangeEventUtil
import javax.inject.Inject
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class SCNewSavedJobsListenerImpl @Inject constructor(
    private val application: Application,
    private val androidObjectsFactory: SCAndroidObjectsFactory,
    private val favouriteChangeEventUtil: SCFavouriteChangeEventUtil
) : NewSavedJobsListener {
    private val localBroadcastManager by lazy {
        androidObjectsFactory.getLocalBroadcastManager(application)
    }

    private val eventSubject = PublishSubject.create<NewSavedJobsListener.Event>()

    private var registrationCount = 0

    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Broadcasts with no extras, or with no "listingsServerIds" string array, are ignored,
            // so no empty event is emitted for them.
            intent.extras?.getStringArray("listingsServerIds")?.let {
                eventSubject.onNext(NewSavedJobsListener.Event(it.toList()))
            }
        }
    }

    override fun stopListening() {
        // The positive-count guard makes surplus stopListening calls do nothing, so the count
        // never goes negative and the receiver is never unregistered twice.
        if (registrationCount > 0 && --registrationCount == 0) {
            localBroadcastManager.unregisterReceiver(broadcastReceiver)
        }
    }

    override fun observeEvents(): Observable<NewSavedJobsListener.Event> {
        // The receiver is registered once and counted per call, so each observeEvents needs a
        // matching stopListening; all callers share the one subject.
        if (registrationCount++ == 0) {
            localBroadcastManager.registerReceiver(broadcastReceiver, favouriteChangeEventUtil.createSyncedFilter())
        }
        return eventSubject
    }
}
