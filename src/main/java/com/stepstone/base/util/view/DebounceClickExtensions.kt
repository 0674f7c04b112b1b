package com.stepstone.base.util.view

import android.os.SystemClock
import android.view.View

private const val DEBOUNCE_MS = 500L

/** Clicks within [DEBOUNCE_MS] of the last handled one are ignored. */
fun View.setDebounceOnClickListener(action: () -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= DEBOUNCE_MS) {
            lastClick = now
            action()
        }
    }
}
