/*
 * Fetches the Google Play install referrer and passes it to a caller's callback.
 * fetchInstallReferrer checks a flag kept in shared preferences and opens an InstallReferrerClient
 * connection only while that flag is unset. The listener reads the referrer, wraps it in
 * ReferrerDetailsModel, hands it to the callback and closes the connection. The flag is written as
 * soon as the service answers, whether with OK or another code, so later calls skip the fetch. A
 * disconnect before any answer reconnects with the same listener.
 */
package com.stepstone.base.core.tracking.referrer

import android.app.Application
import android.os.RemoteException
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import javax.inject.Inject
import app.log.Logger
import referrer.ReferrerDetailsModel

class SCGooglePlayInstallReferrerFetcher @Inject constructor(
    private val application: Application,
    private val sharedPreferencesRepository: SCSharedPreferencesRepository
) {

    private fun startReferrerConnection(installReferrerCallback: (ReferrerDetailsModel) -> Unit) {
        val referrerClient = InstallReferrerClient.newBuilder(application).build()
        Logger.printer.info("Fetching Google Play install referrer")
        referrerClient.startConnection(object : InstallReferrerStateListener {
            // In-memory copy of the persisted flag for this connection; it stops the disconnect
            // handler from reconnecting once a response has been handled.
            private var referrerProcessed = false

            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                    // Marked before reading the referrer, so a RemoteException or a throwing
                    // callback still leaves the flag set and the fetch is not repeated.
                    markReferrerProcessed()

                    try {
                        val response = referrerClient.installReferrer

                        Logger.printer.info("Install referrer found: ${response.installReferrer}")

                        installReferrerCallback(ReferrerDetailsModel(response))

                    } catch (e: RemoteException) {
                        Logger.printer.warn("Acquisition - RemoteException while retrieving referrer information (%s)", e.localizedMessage ?: "unknown")
                    } finally {
                        // Runs on success and on RemoteException alike, so the connection is
                        // closed in both cases.
                        referrerClient.endConnection()
                    }
                } else {
                    Logger.printer.warn("Couldn't obtain install referrer. Response code: $responseCode")
                    markReferrerProcessed()
                    referrerClient.endConnection()
                }
            }

            override fun onInstallReferrerServiceDisconnected() {
                // Reconnects with this same listener, keeping its referrerProcessed state, only
                // while no setup response has been handled yet.
                if (!referrerProcessed) {
                    referrerClient.startConnection(this)
                }
            }

            private fun markReferrerProcessed() {
                referrerProcessed = true
                // Persists the flag that hasReferrerBeenProcessed reads, so the skip survives app
                // restarts.
                sharedPreferencesRepository.putBoolean(INSTALL_REFERRER_PROCESSED_FLAG, true)
            }
        })
    }

    private fun hasReferrerBeenProcessed() =
        sharedPreferencesRepository.getBoolean(INSTALL_REFERRER_PROCESSED_FLAG)


    fun fetchInstallReferrer(
        installReferrerCallback: (ReferrerDetailsModel) -> Unit
    ) {
        // When the flag is already set, the method returns without calling
        // installReferrerCallback.
        if (!hasReferrerBeenProcessed()) {
            startReferrerConnection(
                installReferrerCallback
            )
        }
    }

    companion object {
        private const val INSTALL_REFERRER_PROCESSED_FLAG = "referrerHasBeenProcessed"
    }
}
