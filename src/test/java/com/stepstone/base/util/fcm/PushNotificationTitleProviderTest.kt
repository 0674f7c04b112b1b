/*
 * Takes PushNotificationTitleProvider from the base scope and checks its two title entry points.
 * One takes a single string that may be a JSON object with loc-key and loc-args. The other takes a
 * key plus a JSON array of arguments. Known keys expand to English text with the argument filled
 * in.
 */
package com.stepstone.base.util.fcm

import app.di3.ScopeManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.ManifestProviders

/** A push's titles name a template and its arguments; plain text and unknown templates are handled apart. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class])
class PushNotificationTitleProviderTest {

    private val titles get() = ScopeManager.getFromBaseScope(PushNotificationTitleProvider::class.java)

    @Test
    fun theAlertTitleIsATemplateInJsonOrPlainText() {
        // PUSH_S_WHAT gives the singular text and PUSH_P_WHAT, below, the plural one, each filled
        // with the first argument.
        assertEquals("A new Barista job", titles.localizeAlertTitle("""{"loc-key":"PUSH_S_WHAT","loc-args":["Barista"]}"""))
        assertEquals("Barista in Bristol", titles.localizeAlertTitle("Barista in Bristol"))
        // An unknown key gives null rather than the raw key, while text that is not JSON is
        // returned as it is.
        assertNull(titles.localizeAlertTitle("""{"loc-key":"NO_SUCH_TEMPLATE","loc-args":[]}"""))
        assertNull(titles.localizeAlertTitle(null))
    }

    @Test
    fun theTitleKeyIsATemplateWithJsonArgumentsOrShownAsItIs() {
        assertEquals("New Barista jobs", titles.localizeTitle("PUSH_P_WHAT", """["Barista"]"""))
        assertEquals("3 new jobs for you", titles.localizeTitle("3 new jobs for you", null))
        // Arguments that are not a JSON array give null for a template key, as does a template key
        // with no arguments or a null key.
        assertNull(titles.localizeTitle("PUSH_P_WHAT", "Barista"))
        assertNull(titles.localizeTitle("PUSH_P_WHAT", null))
        assertNull(titles.localizeTitle(null, """["Barista"]"""))
    }
}
