/*
 * Passes the career coach's calls straight to the static Intercom SDK. SCIntercomRepositoryImpl
 * only reaches the client calls after initialize has run on the first read of its flag.
 */
package com.stepstone.feature.careercoach.data.wrapper

import android.app.Application
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.push.IntercomPushClient
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The calls the career coach makes on the Intercom SDK.
 */
@Singleton
class SCIntercomWrapper @Inject constructor() {

    fun initialize(application: Application, apiKey: String, appId: String) = Intercom.initialize(application, apiKey, appId)

    fun unreadConversationCount() = Intercom.client().unreadConversationCount

    fun displayMessenger() = Intercom.client().displayMessenger()

    fun handlePush(application: Application, data: Map<String, String>) {
        // A new push client is made for each message, and data that is not an Intercom push is
        // left untouched.
        val pushClient = IntercomPushClient()
        if (pushClient.isIntercomPush(data)) pushClient.handlePush(application, data)
    }
}
