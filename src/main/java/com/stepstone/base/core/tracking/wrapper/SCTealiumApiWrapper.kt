/*
 * Builds and holds the app's single Tealium instance and exposes the calls the tracking code makes
 * on it. initialize() reads the account and profile from string resources, configures collectors,
 * the Lifecycle module and the tag-management and remote-command dispatchers, then creates the
 * instance under the name "main". All public methods except processInstallReferrer read the
 * lateinit tealium field, so initialize() must run first or they throw
 * UninitializedPropertyAccessException. Install referrers go to Adobe MobileServices, not to
 * Tealium.
 */
package com.stepstone.base.core.tracking.wrapper

import android.app.Application
import com.adobe.marketing.mobile.MobileServices
import com.tealium.core.Collectors
import com.tealium.core.Dispatchers
import com.tealium.core.Environment
import com.tealium.core.Modules
import com.tealium.core.Tealium
import com.tealium.core.TealiumConfig
import com.tealium.core.collection.App
import com.tealium.core.collection.Connectivity
import com.tealium.core.collection.Device
import com.tealium.core.collection.Tealium
import com.tealium.core.collection.Time
import com.tealium.core.consent.ConsentPolicy
import com.tealium.core.consent.ConsentStatus
import com.tealium.core.consent.consentManagerPolicy
import com.tealium.dispatcher.TealiumEvent
import com.tealium.lifecycle.Lifecycle
import com.tealium.remotecommanddispatcher.RemoteCommands
import com.tealium.remotecommanddispatcher.remoteCommands
import com.tealium.remotecommands.firebase.FirebaseRemoteCommand
import com.tealium.tagmanagementdispatcher.TagManagement
import com.tealium.tagmanagementdispatcher.remoteApiEnabled
import resources.R
import timber.log.Timber
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCTealiumApiWrapper(
    private val application: Application
) {

    /**
     * Assigned only in initialize(); calling initialize() again replaces it with a newly created
     * instance.
     */
    lateinit var tealium: Tealium

    fun initialize() {
        val tealiumAccount: String =
            application.getString(R.string.sc_settings_tracker_tealium_account)
        val tealiumProfile: String =
            application.getString(R.string.sc_settings_tracker_tealium_profile)
        val environment = getEnvironment()
        // The config is filled in place by apply before creation, so everything added here is set
        // when Tealium.create receives it.
        val tealiumConfig = TealiumConfig(application, tealiumAccount, tealiumProfile, environment).apply {

            collectors.addAll(
                setOf(
                    Collectors.Tealium,
                    Collectors.Time,
                    Collectors.App,
                    Collectors.Device,
                    Collectors.Connectivity
                )
            )
            modules.addAll(
                setOf(
                    Modules.Lifecycle
                )
            )
            dispatchers.addAll(
                setOf(
                    Dispatchers.TagManagement,
                    Dispatchers.RemoteCommands
                )
            )

            remoteApiEnabled = false
        }

        // The trailing block registers the Firebase remote command; remoteCommands is nullable,
        // and when it is null the safe call adds nothing.
        tealium = Tealium.create("main", tealiumConfig) {
            remoteCommands?.add(FirebaseRemoteCommand(application))
        }
    }

    fun processInstallReferrer(installReferrer: String) {
        Timber.d("Processing install referrer: $installReferrer")
        // The referrer string is passed on unchanged after being logged at debug level.
        MobileServices.processGooglePlayInstallReferrerUrl(installReferrer)
    }

    fun disable() {
        tealium.leaveTrace()
    }

    fun enable() {
        tealium.leaveTrace()
    }

    fun grantConsent() {
        // Marks the user as consented on the consent manager of the created instance.
        tealium.consentManager.userConsentStatus = ConsentStatus.CONSENTED
    }

    fun applyConsentPolicy(policy: ConsentPolicy) {
        // Sets the policy on the config of the already created instance, so initialize() must have
        // run first.
        tealium.config.consentManagerPolicy = policy
    }

    /**
     * Each call sends exactly one TealiumEvent; the name and data are logged first, so every
     * tracked payload appears in debug logs.
     */
    fun trackEvent(eventName: String, data: Map<String, String>) {
        Timber.d("Tracking Tealium event: %s, data: %s", eventName, data)
        tealium.track(TealiumEvent(eventName, data))
    }

    /**
     * Always PROD; no build type or flag changes it.
     */
    private fun getEnvironment() = Environment.PROD

    companion object
}
