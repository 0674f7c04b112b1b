package com.stepstone.base.core.common.os

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import javax.inject.Singleton

/**
 * Shows and hides the soft keyboard for a view or for whatever view has focus in an activity.
 */
@Singleton
class SCSoftKeyboardUtil {

    fun showKeyboard(view: View) {
        view.requestFocus()
        inputMethodManager(view.context).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideKeyboard(view: View) {
        inputMethodManager(view.context).hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Hides the keyboard of the focused view, or of the window's decor view when nothing has focus. */
    fun hideKeyboard(activity: Activity) {
        hideKeyboard(activity.currentFocus ?: activity.window.decorView)
    }

    fun hideSoftKeyboard(activity: Activity) = hideKeyboard(activity)

    /** Puts back the soft input mode the activity declares in the manifest. */
    fun restoreInputMode(activity: Activity) {
        val declaredMode = activity.packageManager.getActivityInfo(activity.componentName, 0).softInputMode
        activity.window.setSoftInputMode(declaredMode)
    }

    private fun inputMethodManager(context: Context) =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}
