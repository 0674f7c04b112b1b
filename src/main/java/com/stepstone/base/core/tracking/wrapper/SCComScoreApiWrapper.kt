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
        // comScore 6 identifies the publisher by id alone; its builder takes no secret.
        Analytics.getConfiguration().addClient(
            PublisherConfiguration.Builder().publisherId(publisherId).build()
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
