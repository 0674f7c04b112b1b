package com.stepstone.base.common.entrypoint

import android.os.Parcelable

/**
 * Where the user came from when a screen was opened; it travels in the screen's intent and is
 * reported with the screen's tracking.
 */
abstract class SCScreenEntryPoint : Parcelable {

    open fun isDeepLink(): Boolean = false

    open fun isApplyFlow(): Boolean = false

    /**
     * Tracking name of the source; null for entry points that report none.
     */
    open fun getSourceName(): String? = null

    open val appEntrySource: String? = null
}
