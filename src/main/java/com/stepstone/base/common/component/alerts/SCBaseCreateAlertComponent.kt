/*
 * Base for create-alert views. Subclasses provide a layout and an apply source and call
 * `initView`, which inflates the layout and makes the whole view clickable. Each click starts an
 * alert-limit check task whose listener gets the host activity, the assigned alert creator and
 * that source. `setAlertCreator` must be called before the first click, or reading the `lateinit`
 * field throws.
 */
package com.stepstone.base.common.component.alerts

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.annotation.LayoutRes
import app.analytics.events2.ApplySource
import com.stepstone.base.util.ActivityHost
import com.stepstone.base.util.task.background.alert.SCCheckAlertLimitTask
import com.stepstone.base.util.task.background.alert.SCOnAlertLimitTaskListener
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper

abstract class SCBaseCreateAlertComponent
constructor(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    private lateinit var alertCreator: ActivityHost

    fun setAlertCreator(alertCreator: ActivityHost) {
        this.alertCreator = alertCreator
    }

    @get:LayoutRes
    protected abstract val layoutResId: Int
    protected abstract val jobAgentSource: ApplySource

    // Each call builds a new task and listener and executes it at once.
    private fun checkAlertLimit() =
            SCCheckAlertLimitTask(SCOnAlertLimitTaskListener(activity, alertCreator, jobAgentSource))
                    .execute()

    // Unwraps a Hilt `FragmentContextWrapper` by one level; any other context that is not an
    // `Activity` throws `ClassCastException`.
    private val activity: Activity
        get() = (
                if (context is FragmentContextWrapper) (context as FragmentContextWrapper).baseContext
                else context
                ) as Activity

    // Must be called from a subclass `init` block, after `layoutResId` has been initialized, and
    // not from this base constructor.
    fun initView() {
        LayoutInflater.from(context).inflate(layoutResId, this, true)
        setOnClickListener { startAlertCreation() }
    }

    fun startAlertCreation() {
        checkAlertLimit()
    }
}
