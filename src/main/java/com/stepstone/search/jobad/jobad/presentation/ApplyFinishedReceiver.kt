/*
 * Broadcast receiver that ignores the intent's contents and calls the supplied callback for every
 * broadcast delivered to it.
 */
package com.stepstone.search.jobad.jobad.presentation

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class ApplyFinishedReceiver(
    private val onApplyFinished: () -> Unit
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        onApplyFinished()
    }
}
