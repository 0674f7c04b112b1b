package jobs

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.di3.ScopeManager
import app.intents.GoogleTagsConsentNavigator
import com.stepstone.base.common.activity.HarmonizedGoogleTagsConsentActivity
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import com.stepstone.feature.login.presentation.authentication.AuthenticationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import start.ManifestProviders
import start.ScreenDriver

/**
 * The Google-tags consent sheet (opened as the app opens it over a screen when consent is required) offers
 * Accept and Decline; accepting stores the answer and closes the sheet's screen only, back to the screen under it.
 * Settings opens it again as a closable sheet (SCSettingsNavigator.openGoogleTagsConsent): it has a close icon (the
 * required one has none), and a decision there closes it too.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class, GoogleTagsConsentJobTest.TaskEnding::class])
class GoogleTagsConsentJobTest {

    /** Notes a screen's finishAffinity: Robolectric finishes that screen only, a device ends the app's whole task. */
    @Implements(Activity::class)
    class TaskEnding : ShadowActivity() {
        @Implementation
        override fun finishAffinity() {
            ended = true
            super.finishAffinity()
        }

        companion object {
            var ended = false
        }
    }

    /** The content descriptions on the sheet: its scrim's "Close sheet", and its close icon's (the sheet's title). */
    private fun sheetDescriptions(): List<String> {
        fun roots(view: View): List<ViewRootForTest> = listOfNotNull(view as? ViewRootForTest) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } } ?: emptyList())
        return ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }.flatMap(::roots)
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
            .flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
    }

    @Test(timeout = 600_000)
    fun acceptingTheConsentStoresTheAnswerAndClosesIt() {
        ScreenDriver.withBackend {
            val driver = ScreenDriver(ScreenDriver.launcher())
            driver.step("open:com.stepstone.base.common.activity.HarmonizedGoogleTagsConsentActivity")
            assertEquals(HarmonizedGoogleTagsConsentActivity::class.java, driver.activity.javaClass)
            assertTrue(driver.screen(), driver.screen().contains("Your consent"))
            // required consent: the sheet offers no close icon
            assertTrue(sheetDescriptions().toString(), "Close sheet" in sheetDescriptions() && "Your consent" !in sheetDescriptions())

            driver.step("tap:Accept")
            assertEquals(driver.screen(), AuthenticationActivity::class.java, driver.activity.javaClass)
            assertFalse("the consent ended the app's task", TaskEnding.ended)
            assertTrue(ScopeManager.getFromBaseScope(SCSharedPreferencesRepository::class.java).getBooleanOrDefault("googleTagsConsentAnswered", false))

            // as Settings' consent option opens it
            val consent = ScopeManager.getFromBaseScope(GoogleTagsConsentNavigator::class.java)
            driver.activity.startActivity(consent.forGoogleTagsConsentExperience(driver.activity, true).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            driver.settle()
            assertEquals(HarmonizedGoogleTagsConsentActivity::class.java, driver.activity.javaClass)
            // a closable sheet: its close icon is there
            assertTrue(sheetDescriptions().toString(), "Close sheet" in sheetDescriptions() && "Your consent" in sheetDescriptions())

            driver.step("tap:Decline")
            assertEquals(driver.screen(), AuthenticationActivity::class.java, driver.activity.javaClass)
            assertFalse("the consent ended the app's task", TaskEnding.ended)
        }
    }
}
