/*
 * Builds RemoteMessages from bundles of string pairs, asks the base-scope
 * SCFirebaseMessageHandlerProvider for a handler, and compares the handler's simple class name.
 * Routing is checked first with every key present and then with groups of keys removed, so
 * precedence shows in the expected names. A second case creates job-alert attributes from plain
 * maps through PushAlertAttributesProviderFactory.
 */
package com.stepstone.base.util.fcm.messagehandler

import android.os.Bundle
import app.di3.ScopeManager
import com.google.firebase.messaging.RemoteMessage
import com.stepstone.base.util.fcm.PushAlertAttributesProviderFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.ManifestProviders

/** Which handler a push's data picks, and how a job-alert push's fields are read. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class])
class SCFirebaseMessageHandlerProviderTest {

    private fun handlerFor(vararg data: Pair<String, String>): String {
        val bundle = Bundle().apply { data.forEach { (key, value) -> putString(key, value) } }
        // Only the simple class name is compared, so the handler's type is checked without its
        // inner state.
        return ScopeManager.getFromBaseScope(SCFirebaseMessageHandlerProvider::class.java).createHandler(RemoteMessage(bundle)).javaClass.simpleName
    }

    @Test
    fun aPushIsRoutedByItsKeysWithJobAlertsFirst() {
        // With alert, adjust and campaign keys all present, the job-alert handler wins.
        assertEquals("JobAlertFirebaseMessageHandler", handlerFor("alertID" to "a1", "offersCount" to "2", "adjust_purpose" to "uninstall detection", "firebase_campaign" to "c"))
        assertEquals("AdjustPushMessageHandler", handlerFor("adjust_purpose" to "uninstall detection", "firebase_campaign" to "c"))
        // Only the uninstall value of adjust_purpose picks the adjust handler. Any other value
        // falls to the campaign handler when firebase_campaign is present.
        assertEquals("FirebaseCampaignMessageHandler", handlerFor("adjust_purpose" to "other", "firebase_campaign" to "c"))
        // alertID without offersCount, and with no other keys, falls to the unsupported handler.
        assertEquals("SCUnsupportedFirebaseMessageHandler", handlerFor("alertID" to "a1"))
        assertEquals("SCUnsupportedFirebaseMessageHandler", handlerFor())
    }

    @Test
    fun aJobAlertPushNeedsItsAlertIdAndCountsOneOfferAsSingle() {
        val factory = ScopeManager.getFromBaseScope(PushAlertAttributesProviderFactory::class.java)
        val single = factory.create(mapOf("alertID" to "a1", "offersCount" to "1", "listingID" to "7010"))
        assertTrue(single.isSingleOffer)
        assertEquals("7010", single.listingId)
        assertFalse(factory.create(mapOf("alertID" to "a1", "offersCount" to "3")).isSingleOffer)
        // A count that does not parse as a number gives a null offersCount rather than an error.
        assertNull(factory.create(mapOf("alertID" to "a1", "offersCount" to "12a")).offersCount)
        // A missing alertID makes create throw IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { factory.create(mapOf("offersCount" to "1")) }
    }
}
