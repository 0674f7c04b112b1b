/*
 * Receives Firebase messages and token refreshes, with its fields injected from the base scope in
 * onCreate. Intents carrying a firebase_campaign extra go straight to the message handler
 * provider; all others take the library's default handling. Each received message gets a handler
 * built for it. A refreshed token is stored and flagged so that the registration code sends it to
 * the backend later.
 */
package com.stepstone.base.util.fcm

import android.content.Intent
import app.data.repository.PreferencesStorage
import app.di3.ScopeManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter
import com.stepstone.base.util.fcm.messagehandler.SCFirebaseMessageHandlerProvider
import javax.inject.Inject
import app.log.Logger

class SCFirebaseMessagingListenerService : FirebaseMessagingService() {

    @Inject
    lateinit var preferencesRepository: PreferencesStorage

    @Inject
    lateinit var adjustReporter: SCAdjustReporter

    @Inject
    lateinit var firebaseMessageHandlerProvider: SCFirebaseMessageHandlerProvider

    override fun onCreate() {
        super.onCreate()
        // Must run before any callback, since the lateinit fields are unset until then.
        ScopeManager.injectIntoBaseScope(this)
    }

    override fun handleIntent(intent: Intent?) {
        if (intent != null && intent.hasExtra("firebase_campaign")) {
            firebaseMessageHandlerProvider.handleIntent(intent)
        } else {
            super.handleIntent(intent)
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        Logger.debug("FCM received message. Data: %S, message ID: %s", remoteMessage.data, remoteMessage.messageId)

        // The provider picks a handler from the message's content, and the message is handled at
        // once on the service's calling thread.
        firebaseMessageHandlerProvider.createHandler(remoteMessage).handle()
    }

    /**
     * Stores the refreshed token, marks it for upload and passes it to Adjust.
     */
    override fun onNewToken(refreshedToken: String) {
        super.onNewToken(refreshedToken)

        Logger.debug("Refreshed Firebase token")

        preferencesRepository.setFirebaseToken(refreshedToken)
        // This flag makes the next registration request send the token; a successful send clears
        // it.
        preferencesRepository.setShouldSendFirebaseToken(true)

        adjustReporter.setPushToken(refreshedToken)
    }

}
