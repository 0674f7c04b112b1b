/*
 * Defers a callback until the next activity resume in the application, then runs it once on the
 * main thread through a handler from the injected factory. As a singleton it is shared, but each
 * call registers its own one-shot listener.
 */
package com.stepstone.base.app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Looper
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import javax.inject.Singleton
import toothpick.InjectConstructor

@InjectConstructor
@Singleton
class SCActivityLifecycleExecutionDelay(
    private val application: Application,
    private val androidObjectsFactory: SCAndroidObjectsFactory
) {

    fun runOnNextActivityResumed(callback: () -> Unit) {
        application.registerActivityLifecycleCallbacks(object : DefaultActivityLifecycleCallbacks() {
            override fun onActivityResumed(activity: Activity) {
                // Unregistering first makes this listener fire once; without it every later resume
                // would run the callback again.
                application.unregisterActivityLifecycleCallbacks(this)
                androidObjectsFactory.createHandler(Looper.getMainLooper()).post {
                    callback()
                }
            }
        })
    }

}
