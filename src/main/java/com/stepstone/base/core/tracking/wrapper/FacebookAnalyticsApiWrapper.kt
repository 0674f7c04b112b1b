/*
 * Wraps the Facebook SDK for app-event logging and its collection switches; every event goes
 * through one logger built from the injected application.
 */
package com.stepstone.base.core.tracking.wrapper

import android.app.Application
import android.os.Bundle
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.appevents.AppEventsLogger
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class FacebookAnalyticsApiWrapper(private val application: Application) {

    /**
     * The logger is created on first access, normally the first logEvent call, and is reused
     * afterwards.
     */
    val logger: AppEventsLogger by lazy { AppEventsLogger.newLogger(application) }

    /**
     * One flag drives both automatic event logging and advertiser ID collection.
     */
    fun setAutoEventTracking(isTrackingEnabled: Boolean) {
        FacebookSdk.setAutoLogAppEventsEnabled(isTrackingEnabled)
        FacebookSdk.setAdvertiserIDCollectionEnabled(isTrackingEnabled)
    }

    fun logEvent(eventName: String, parameters: Bundle) {
        logger.logEvent(eventName, parameters)
    }

    /**
     * Turns off SDK debug mode and drops app-event log output.
     */
    fun disableDebugLogging() {
        FacebookSdk.setIsDebugEnabled(false)
        FacebookSdk.removeLoggingBehavior(LoggingBehavior.APP_EVENTS)
    }
}
