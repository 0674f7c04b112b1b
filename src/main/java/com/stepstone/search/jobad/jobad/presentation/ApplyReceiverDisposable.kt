/*
 * Used as the result of a Compose DisposableEffect; on disposal it unregisters the given
 * ApplyFinishedReceiver from this context's local broadcast manager, ending its callbacks.
 */
package com.stepstone.search.jobad.jobad.presentation

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class ApplyReceiverDisposable(
    private val context: Context,
    private val receiver: ApplyFinishedReceiver
) : DisposableEffectResult {
    override fun dispose() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver)
    }
}
