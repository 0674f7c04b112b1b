/*
 * Binds one FragmentActivity into its Toothpick scope. Activity, FragmentActivity and
 * SavedStateRegistryOwner all resolve to that same object, and the activity's support
 * FragmentManager, LayoutInflater and WindowManager are bound as well.
 */
package com.stepstone.base

import android.app.Activity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.savedstate.SavedStateRegistryOwner
import com.stepstone.base.common.activity.SCActivity
import toothpick.config.Module
import toothpick.ktp.binding.bind

/**
 * Bindings of one activity's scope: the activity itself and what is taken from it.
 */
class SCActivityModule(activity: FragmentActivity) : Module() {
    init {
        bind<Activity>().toInstance(activity)
        bind<FragmentActivity>().toInstance(activity)
        bind<FragmentManager>().toInstance(activity.supportFragmentManager)
        bind<SavedStateRegistryOwner>().toInstance(activity)
        bind<LayoutInflater>().toInstance(activity.layoutInflater)
        bind<WindowManager>().toInstance(activity.windowManager)
        // SCActivity is bound only when the activity is one. In any other activity, this module
        // leaves a request for SCActivity unmet.
        if (activity is SCActivity) {
            bind<SCActivity>().toInstance(activity)
        }
    }
}
