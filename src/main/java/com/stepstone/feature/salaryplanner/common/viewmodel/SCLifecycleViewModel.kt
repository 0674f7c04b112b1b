/*
 * Base ViewModel that also observes a lifecycle: once registered with an owner, the first
 * ON_CREATE runs initialize exactly once, and ON_STOP is an overridable hook that does nothing by
 * default.
 */
package com.stepstone.feature.salaryplanner.common.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel

open class SCLifecycleViewModel : ViewModel(), LifecycleObserver {

    // true until the first ON_CREATE has been handled
    private var created = true

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    open fun onCreate() {
        // A repeated ON_CREATE, for example from a recreated owner observing this same ViewModel,
        // skips initialize because the flag is cleared after the first run.
        if (created) {
            initialize()
            created = false
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    open fun onStop() {

    }

    open fun initialize() {}
}
