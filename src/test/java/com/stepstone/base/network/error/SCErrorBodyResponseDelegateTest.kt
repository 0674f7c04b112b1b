package com.stepstone.base.network.error

import app.session.SessionError
import com.android.volley.AuthFailureError
import com.android.volley.NetworkResponse
import kotlin.concurrent.thread
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.ManifestProviders

/** A failed request's error code is read from its response body; an empty body has none. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class])
class SCErrorBodyResponseDelegateTest {

    @Test
    fun anAuthFailureWithAnEmptyBodyHasNoErrorCode() {
        val error = SessionError(AuthFailureError(NetworkResponse(ByteArray(0))))
        var code: String? = "not read"
        // read on another thread, so a read that never ends fails the test instead of hanging it
        val reader = thread(isDaemon = true) { code = error.getErrorBodyMessage() }
        reader.join(10_000)
        assertFalse("reading the empty body never ended", reader.isAlive)
        assertNull(code)
    }
}
