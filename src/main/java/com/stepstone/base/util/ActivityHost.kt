/*
 * Contract for a screen host that can launch activities for a result; screen mode defaults to
 * ApplySource.NONE and saved state to null.
 */
package com.stepstone.base.util

import app.analytics.events2.ApplySource
import android.content.Intent
import android.os.Bundle
import tracking2.SearchType

interface ActivityHost {
    val searchType: SearchType
    val screenMode: ApplySource
        get() = ApplySource.NONE
    val savedState: Any?
        get() = null
    fun startActivityForResult(intent: Intent, requestCode: Int)
    fun startActivityForResult(intent: Intent, requestCode: Int, bundle: Bundle?)
}
