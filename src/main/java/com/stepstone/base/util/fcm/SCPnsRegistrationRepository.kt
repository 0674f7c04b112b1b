/*
 * Collects registration listeners and sends the stored Firebase token to the backend in the
 * background, notifying every waiting listener once and then dropping them. requestRegistration
 * fails at once when Play Services are unavailable, succeeds at once when there is no token or
 * nothing to upload, and otherwise starts a send. While a send is in flight, later requests only
 * add their listener and are answered when it finishes. After success, the upload flag is cleared
 * only if the stored token is still the one sent.
 */
package com.stepstone.base.util.fcm

import android.annotation.SuppressLint
import app.data.repository.PreferencesStorage
import app.rx.RxTransformers
import com.google.android.gms.common.ConnectionResult
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability
import javax.inject.Inject
import javax.inject.Singleton
import app.log.Logger
import io.reactivex.Completable
import registration.DeviceRegistrationListener

/**
 * Registers the device's Firebase token with the backend.
 */
@Singleton
class SCPnsRegistrationRepository
@Inject
constructor(
    private val googleApiAvailability: SCGoogleApiAvailability,
    private val preferencesRepository: PreferencesStorage,
    private val requestManager: SCNetworkRequestManager,
    private val requestFactory: SCRequestFactory,
    private val schedulersTransformer: RxTransformers
) {

    // True while a send is in flight; it is reset before listeners are notified.
    private var registered: Boolean = false
    // Listeners waiting for the outcome; each is notified once and then removed.
    private val onRegisterListeners = mutableListOf<DeviceRegistrationListener>()

    @Synchronized
    private fun notifyRegisterSuccess() {
        registered = false
        onRegisterListeners.forEach(DeviceRegistrationListener::onRegisterSuccess)
        clearListeners()
    }

    private fun notifyRegisterError(errorCode: Int) {
        registered = false
        onRegisterListeners.forEach { it.onRegisterError(errorCode) }
        clearListeners()
    }

    @Synchronized
    private fun notifyRegisterFailure() {
        registered = false
        onRegisterListeners.forEach(DeviceRegistrationListener::onRegisterFailure)
        clearListeners()
    }

    private fun clearListeners() {
        onRegisterListeners.clear()
    }

    private fun registerDevice() {
        // With nothing pending to upload, the request counts as an immediate success.
        if (!preferencesRepository.isShouldSendFirebaseToken()) {
            notifyRegisterSuccess()
            return
        }
        // A send already in flight will also notify the listener just added.
        if (registered) return
        registered = true
        sendTokenAsync()
    }

    @SuppressLint("CheckResult")
    private fun sendTokenAsync() {
        Logger.debug("Sending Firebase token")
        // Captured before sending so that the success handler can tell whether a newer token
        // arrived meanwhile.
        val firebaseToken = preferencesRepository.getFirebaseToken()

        Completable.fromCallable {
            val installationCreateOrUpdateRequest = requestFactory.createInstallationRequest(firebaseToken)
            requestManager.executeSync(installationCreateOrUpdateRequest)
            // Completable ignores this value, so only whether the request throws decides success
            // or failure.
            null
        }
            .subscribeOn(schedulersTransformer.scheduler())
            .subscribe(
                {
                    Logger.debug("Firebase token sent successfully")
                    // Example: token A is sent while token B is stored meanwhile; the flag stays
                    // true, so B is sent on the next request.
                    if (preferencesRepository.getFirebaseToken() == firebaseToken) {
                        preferencesRepository.setShouldSendFirebaseToken(false)
                    }
                    registered = false
                    notifyRegisterSuccess()
                },
                {
                    Logger.debug("Failed to send Firebase token")
                    registered = false
                    notifyRegisterFailure()
                }
            )
    }

    @Synchronized
    fun requestRegistration(onRegisterListener: DeviceRegistrationListener) {
        Logger.debug("registerDeviceIfNeeded called for $onRegisterListener")

        onRegisterListeners.add(onRegisterListener)

        val status = googleApiAvailability.getPlayServicesAvailability()
        // Listeners receive the Play Services status code as their error code.
        if (status != ConnectionResult.SUCCESS) {
            Logger.debug("Google Play Services are not valid. Result: $status")
            notifyRegisterError(status)
            return
        }

        if (preferencesRepository.hasFirebaseToken()) {
            registerDevice()
        } else {
            Logger.debug("Firebase token not generated yet. Move along...")
            // No token yet also counts as success; once a token arrives, onNewToken sets the
            // upload flag for a later request.
            notifyRegisterSuccess()
        }
    }
}
