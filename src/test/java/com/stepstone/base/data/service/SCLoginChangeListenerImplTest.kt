/*
 * Subscribes twice to one SCLoginChangeListenerImpl's login stream through test observers that
 * keep only the isLoggedIn flag. It then sends the login action through the app's
 * LocalBroadcastManager and checks each observer's values.
 */
package com.stepstone.base.data.service

import android.app.Application
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Login events: two subscribers of one listener each get a login broadcast once. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SCLoginChangeListenerImplTest {

    private val application = RuntimeEnvironment.getApplication()

    @Test
    fun twoSubscribersGetEachLoginOnce() {
        val listener = SCLoginChangeListenerImpl(application, SCAndroidObjectsFactory())
        val first = listener.onLoginStatusChangedEvent().map { it.isLoggedIn }.test()
        val second = listener.onLoginStatusChangedEvent().map { it.isLoggedIn }.test()

        // sendBroadcastSync delivers to registered receivers before it returns, so the assertions
        // below need no waiting.
        LocalBroadcastManager.getInstance(application).sendBroadcastSync(Intent("com.stepstone.base.USER_LOGGED_IN_EVENT"))

        // assertValues also fails on extra values, so a second delivery to either subscriber is
        // caught.
        first.assertValues(true)
        second.assertValues(true)
    }
}
