/*
 * Base for push handlers; init passes each instance to ServiceLocator.inject before any subclass
 * initializer runs, and subclasses implement handle.
 */
package com.stepstone.base.util.fcm.messagehandler

import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import injection.ServiceLocator

abstract class RemoteMessageHandler(
    val remoteMessage: RemoteMessage = RemoteMessage(Bundle.EMPTY)
) {

    init {
        ServiceLocator.inject(this)
    }

    abstract fun handle()

}
