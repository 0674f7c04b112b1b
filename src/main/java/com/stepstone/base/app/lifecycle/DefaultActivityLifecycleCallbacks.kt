/*
 * Gives every Application.ActivityLifecycleCallbacks method an empty body, so subclasses override
 * only the events they react to; the class is open for that reason, and the Suppress annotation
 * covers the deliberately empty bodies.
 */
package com.stepstone.base.app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

@Suppress("EmptyFunctionBlock")
open class DefaultActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit

}
