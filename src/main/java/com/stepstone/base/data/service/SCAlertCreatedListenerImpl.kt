/*
 * Turns local broadcasts about alert creation into a stream of RegistrationResult values.
 * observeResults registers the receiver and returns a PublishSubject, so only broadcasts that
 * arrive after subscription are delivered. dismiss unregisters the receiver. The intent filter
 * gets both actions in init, before any registration can happen.
 */
package com.stepstone.base.data.service

import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import app.contract.RegistrationView
import app.contract.RegistrationView.RegistrationResult
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import io.reactivex.Observable
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import javax.inject.Inject

class SCAlertCreatedListenerImpl @Inject constructor(
    context: Application,
    androidObjectsFactory: SCAndroidObjectsFactory,
) : RegistrationView {

    private val broadcastManager = androidObjectsFactory.getLocalBroadcastManager(context)
    private val intentFilter = androidObjectsFactory.createIntentFilter()
    /**
     * A publish subject keeps no past values, so a late subscriber does not see earlier results.
     */
    val alertCreatedSubject: Subject<RegistrationResult> = PublishSubject.create()

    private val alertCreateBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // An intent with a null action returns early and emits nothing.
            val registrationResult = when (intent.action ?: return) {
                "com.stepstone.base.ALERT_CREATED" -> {
                    // A missing extra defaults to false, so success does not ask the user to check
                    // email unless the sender says so.
                    val shouldCheckEmail = intent.getBooleanExtra("shouldCheckEmail", false)
                    RegistrationResult(true, shouldCheckEmail = shouldCheckEmail)
                }
                "com.stepstone.base.ALERT_CREATION_FAILED" -> RegistrationResult(false)
                else -> null
            }

            // Actions other than the two known ones give null and are ignored.
            if (registrationResult != null) {
                alertCreatedSubject.onNext(registrationResult)
            }
        }
    }

    init {
        intentFilter.addAction("com.stepstone.base.ALERT_CREATED")
        intentFilter.addAction("com.stepstone.base.ALERT_CREATION_FAILED")
    }

    override fun dismiss() = broadcastManager.unregisterReceiver(alertCreateBroadcastReceiver)

    /**
     * Each call registers the same receiver again, so it should be paired with dismiss.
     */
    override fun observeResults(): Observable<RegistrationResult> {
        broadcastManager.registerReceiver(alertCreateBroadcastReceiver, intentFilter)
        return alertCreatedSubject
    }
}
