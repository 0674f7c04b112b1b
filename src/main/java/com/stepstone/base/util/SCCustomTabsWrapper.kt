/*
 * Wraps the androidx Custom Tabs calls behind an injectable class. A caller creates a connection
 * from two lambdas and binds it to the browser package that Custom Tabs resolves. Once the client
 * arrives, the caller can ask a session to validate an origin, and the asynchronous answer reaches
 * the lambda given to createCallback. It then builds the tab intent from a CustomTabsHolder,
 * optionally adds headers, and launches it for a result. The class keeps no state of its own.
 */
package com.stepstone.base.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import javax.inject.Singleton

@Singleton
class SCCustomTabsWrapper {

    /**
     * Writes into the same Intent object that the CustomTabsIntent launches, so headers must be
     * added before launchUrl.
     */
    fun putHeaders(customTabsIntent: CustomTabsIntent, bundle: Bundle) {
        getIntent(customTabsIntent).putExtra("com.android.browser.headers", bundle)
    }

    fun bindToBrowser(activity: Activity, connection: CustomTabsServiceConnection) {
        // With a null package list the library considers any installed provider; when it finds
        // none, this method throws instead of binding.
        val packageName = CustomTabsClient.getPackageName(activity, null)
            ?: throw ActivityNotFoundException("No browser supporting custom tabs")
        CustomTabsClient.bindCustomTabsService(activity, packageName, connection)
    }

    fun getIntent(tabIntent: CustomTabsIntent): Intent = tabIntent.intent

    fun buildCustomTabsIntent(context: Context, browserObject: CustomTabsHolder): CustomTabsIntent {
        return CustomTabsIntent.Builder(browserObject.session)
            .setToolbarColor(browserObject.toolbarColor)
            .setStartAnimations(context, browserObject.enterAnimResId, browserObject.exitAnimResId)
            .enableUrlBarHiding()
            .build()
    }

    /**
     * Overwrites the intent's data, so reusing one intent for a second URL replaces the first; the
     * result returns to the activity under requestCode.
     */
    fun launchUrl(activity: Activity, customTabsIntent: CustomTabsIntent, url: String, requestCode: Int) {
        customTabsIntent.intent.data = Uri.parse(url)
        activity.startActivityForResult(customTabsIntent.intent, requestCode)
    }

    fun createConnection(
        connectionSuccessfulAction: (CustomTabsClient) -> Unit,
        serviceDisconnectedAction: () -> Unit
    ): CustomTabsServiceConnection {
        return CustomTabsConnection(connectionSuccessfulAction, serviceDisconnectedAction)
    }

    fun createCallback(validationResultCallback: (Boolean) -> Unit): CustomTabsCallback {
        return CustomTabsValidationCallback(validationResultCallback)
    }

    /**
     * False when there is no session. True only means the validation request was accepted; the
     * outcome arrives later through a session callback, such as the one createCallback builds.
     */
    fun mayLaunchUrl(uri: Uri, session: CustomTabsSession?): Boolean {
        return session?.validateRelationship(NO_EXTRA_RELATION, uri, null) ?: false
    }


    /**
     * Forwards the client on connect and signals disconnection; it holds only the two lambdas.
     */
    private class CustomTabsConnection(
        private val connectionSuccessfulAction: (CustomTabsClient) -> Unit,
        private val serviceDisconnectedAction: () -> Unit
    ) : CustomTabsServiceConnection() {
        override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
            connectionSuccessfulAction(client)
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            serviceDisconnectedAction()
        }
    }

    private class CustomTabsValidationCallback(
        private val validationResultCallback: (Boolean) -> Unit
    ) : CustomTabsCallback() {
        /**
         * Only the boolean result is passed on; the relation, origin and extras are dropped.
         */
        override fun onRelationshipValidationResult(relation: Int, requestedOrigin: Uri, result: Boolean, bundle: Bundle?) {
            validationResultCallback(result)
        }
    }

    companion object {
        private const val NO_EXTRA_RELATION = 1
    }
}
