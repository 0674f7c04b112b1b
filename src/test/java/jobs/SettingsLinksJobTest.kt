package jobs

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.ManifestProviders
import start.ScreenDriver

/**
 * Settings' pages and links: the options' contact, privacy and terms entries open the country's static pages
 * in the browser, Rate opens the app's store page, Share sends the app's text through the chooser and Feedback writes
 * a mail to the country's support address.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class])
class SettingsLinksJobTest {

    /** Another app's activity answering [intent] on this device (the system's chooser, a mail app). */
    private fun answered(intent: Intent, app: String) = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        .addResolveInfoForIntent(intent, ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = app; name = "$app.Main" } })

    private fun sent(driver: ScreenDriver, step: String): String {
        driver.step(step)
        return driver.screen().lines().singleOrNull { it.contains("sent outside the app") } ?: throw AssertionError(driver.screen())
    }

    @Test(timeout = 600_000)
    fun theSettingsOpenTheirPagesAndLinks() {
        answered(Intent(Intent.ACTION_CHOOSER), "android")
        answered(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), "com.example.mail")
        ScreenDriver.withBackend {
            val driver = ScreenDriver(ScreenDriver.launcher())
            (ScreenDriver.TO_HUB + ";tap:Profile;tap:Settings").split(';').forEach(driver::step)

            val feedback = sent(driver, "tap:Feedback")
            assertTrue(feedback, feedback.contains("android.intent.action.SENDTO mailto: to: feedback@example.com"))
            assertTrue(feedback, feedback.contains("app feedback (GB)") && feedback.contains("Please write your feedback here:"))
            assertTrue(feedback, feedback.contains(", Android ") && feedback.contains("test.user@example.com"))
            // With two countries the Country row stands above them too.
            driver.step("scroll:sc_options_recycler_view")
            val share = sent(driver, "tap:Share the app")
            assertTrue(share, share.contains("android.intent.action.CHOOSER") && share.contains("android.intent.action.SEND"))
            assertTrue(share, share.contains("Find your next job with this app"))
            // Signed in with Google login on, Connected accounts stands above them: Rate the app is further down.
            driver.step("scroll:sc_options_recycler_view")
            val rate = sent(driver, "tap:Rate the app")
            assertTrue(rate, rate.contains("play.google.com/store/apps/details?id=${RuntimeEnvironment.getApplication().packageName}"))

            driver.step("scroll:sc_options_recycler_view")
            val terms = sent(driver, "tap:Terms and conditions")
            assertTrue(terms, terms.contains("android.intent.action.VIEW https://www.jobboard.example/terms-and-conditions"))
            val privacy = sent(driver, "tap:Privacy policy")
            assertTrue(privacy, privacy.contains("android.intent.action.VIEW https://www.jobboard.example/privacy-policy"))
            val contact = sent(driver, "tap:Contact us")
            assertTrue(contact, contact.contains("android.intent.action.VIEW https://www.jobboard.example/contact-us"))
        }
    }
}
