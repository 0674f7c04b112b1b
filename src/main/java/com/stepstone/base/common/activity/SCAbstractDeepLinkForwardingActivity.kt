/*
 * Base for forwarding activities. On creation it copies the incoming intent, including its action,
 * data and extras, and points the copy at the target class in a new, cleared task. Subclasses can
 * then adjust the copy before it is passed to startActivityAndFinish.
 */
package com.stepstone.base.common.activity

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle

abstract class SCAbstractDeepLinkForwardingActivity(
    private val targetActivityClass: Class<*>
) : SCActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val targetIntent = Intent(intent)
            .apply {
                // Assignment replaces the copied flags rather than adding to them, so the original
                // intent's flags are dropped.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                component = ComponentName(this@SCAbstractDeepLinkForwardingActivity, targetActivityClass)
            }
            .also(::prepareTargetIntent)
        startActivityAndFinish(targetIntent)
    }

    /**
     * Called after the flags and component are set and before the launch, so overrides may add
     * extras or change either setting.
     */
    protected open fun prepareTargetIntent(targetIntent: Intent) {
        // default implementation does nothing
    }
}
