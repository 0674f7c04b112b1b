/*
 * Binds an Activity, its LayoutInflater and its WindowManager as fixed instances. Because it
 * accepts any Activity, it binds nothing that only a FragmentActivity has, unlike
 * SCActivityModule.
 */
package com.stepstone.base

import android.app.Activity
import android.view.LayoutInflater
import android.view.WindowManager
import toothpick.config.Module
import toothpick.ktp.binding.bind

/**
 * Bindings of a harmonised (non-fragment) activity's scope.
 */
class HarmonisedActivityModule(activity: Activity) : Module() {
    init {
        bind<Activity>().toInstance(activity)
        bind<LayoutInflater>().toInstance(activity.layoutInflater)
        bind<WindowManager>().toInstance(activity.windowManager)
    }
}
