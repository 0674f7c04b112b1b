/*
 * Shows toasts through the application context, so callers need no activity. Each overload builds
 * a Toast from a string resource or from plain text and shows it immediately.
 */
package com.stepstone.base.util.message

import android.app.Application
import android.widget.Toast
import androidx.annotation.StringRes
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCToastUtil @Inject constructor(private val application: Application) {

    fun showToast(@StringRes messageResId: Int, duration: Int) {
        Toast.makeText(application, messageResId, duration).show()
    }

    fun showToast(message: String, duration: Int) {
        Toast.makeText(application, message, duration).show()
    }
}
