package jobs

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.ManifestProviders
import start.PlayServices
import start.ScreenDriver

/**
 * A job the user saved elsewhere (on the website, before signing in on this device) is synchronised from the
 * server after sign-in and listed under My jobs, and its expiring saved-job reminders are scheduled.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class, PlayServices::class])
class SavedJobsSyncJobTest {

    @Test(timeout = 600_000)
    fun aJobSavedOnTheWebsiteIsListedUnderMyJobsAfterSignIn() {
        ScreenDriver.withBackend { backend ->
            // The website: sign in, then save job 7010 (Bean There's barista job).
            val signIn = ScreenDriver.call(backend.url() + "candidate/signIn", "POST", """{"email":"test.user@example.com","password":"Secret123!"}""")
            val session = signIn.getHeaderField("set-cookie").split(";")[0]
            assertEquals(200, ScreenDriver.call(backend.url() + "savedjobs/web?jobId=7010", "PUT", cookie = session).responseCode)

            val driver = ScreenDriver(ScreenDriver.launcher())
            ScreenDriver.TO_HUB.split(';').forEach(driver::step)
            driver.step("tap:My jobs")
            val saved = driver.screen()
            assertTrue(saved, saved.contains("Bean There") && !saved.contains("No saved jobs yet"))

            val tags = ScreenDriver.scheduledGcmTags()
            assertTrue(tags.toString(), tags.containsAll(listOf("threeDays:7010", "oneDay:7010")))
        }
    }
}
