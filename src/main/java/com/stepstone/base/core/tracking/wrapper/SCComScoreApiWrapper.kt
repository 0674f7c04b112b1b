package com.stepstone.base.core.tracking.wrapper

import android.app.Application
import com.comscore.Analytics
import com.comscore.PublisherConfiguration
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Single instance so all comScore calls share one application context and one SDK setup.
 */
@Singleton
class SCComScoreApiWrapper @Inject constructor(private val application: Application) {

    fun start(publisherId: String, publisherSecret: String) {
        // The publisher client is added before start so the SDK already has it when it starts.
        Analytics.getConfiguration().addClient(
            PublisherConfiguration.Builder().publisherId(publisherId).publisherSecret(publisherSecret).build()
        )
        Analytics.start(application)
    }

    fun pause() {
        Analytics.notifyExitForeground()
    }

    fun resume() {
        Analytics.notifyEnterForeground()
    }

    fun disable() {
        Analytics.getConfiguration().disable()
    }
}
