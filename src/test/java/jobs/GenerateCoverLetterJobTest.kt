package jobs

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.HostRestart
import start.ManifestProviders
import start.ScreenDriver

/**
 * The apply screen's cover-letter screens: signed in, in Austria with Deutsch chosen in the language setting,
 * the generate screen (opened in ApplyActivity as the Navigation library opens a destination by explicit intent) has
 * the stand-in write a letter from the user's CV and the listing into the edit screen; the saved letter is listed in
 * the management screen, renamed (an empty title is refused) and uploaded to the profile's attachments by Save; a second letter is deleted in the management screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class, HostRestart::class])
class GenerateCoverLetterJobTest {

    @Test(timeout = 600_000)
    fun theGeneratedLetterIsSavedRenamedUploadedAndDeleted() {
        ScreenDriver.withBackend { backend ->
            val driver = ScreenDriver(ScreenDriver.launcher())
            ScreenDriver.TO_HUB.split(';').forEach(driver::step)
            // Austria offers German; the country switch restarts the app, signed out.
            "tap:Profile;tap:Settings;tap:Country;tap:at;tap:Save;tap:Confirm".split(';').forEach(driver::step)
            repeat(2) { driver.settle() }
            ("tap:Profile;tap:sc_fragment_profile_login_btn;type:Email=$USER;tap:Next;tap:Log in with password instead;" +
                "type:Log in=Secret123!;tap:Log in;tap:Settings;tap:Language;tap:Deutsch;tap:Save;back").split(';').forEach(driver::step)
            val before = backend.attachmentNames(USER)

            driver.step(OPEN_GENERATOR)
            assertTrue(driver.screen(), driver.screen().contains("[saveButton] Write my cover letter"))
            driver.step("tap:saveButton")
            val edit = driver.screen()
            assertTrue(edit, edit.contains("bei Northwind Apps als Android Developer") &&
                edit.contains("Tess Tester. Android developer: five years of Kotlin, Jetpack and RxJava."))

            ("type:bodyEdit=Sehr geehrte Damen und Herren, ich bewerbe mich.;tap:sc_menu_cover_letter_save;" +
                "tap:Rename;type:nameEditText=;done:nameEditText").split(';').forEach(driver::step)
            assertTrue(driver.screen(), driver.screen().contains("[clManagementName] Anschreiben.pdf"))

            "tap:Rename;type:nameEditText=My letter;done:nameEditText".split(';').forEach(driver::step)
            assertTrue(driver.screen(), driver.screen().contains("[clManagementName] My letter.pdf"))
            driver.step("tap:Save")
            assertEquals(before + "My letter.pdf", backend.attachmentNames(USER))
            assertTrue(driver.screen(), driver.screen().contains("I'M INTERESTED"))

            // A second letter, saved and then deleted in the management screen before Save: nothing more is uploaded.
            "$OPEN_GENERATOR;tap:saveButton;tap:sc_menu_cover_letter_save;tap:Delete".split(';').forEach(driver::step)
            assertTrue(driver.screen(), driver.screen().contains("I'M INTERESTED"))
            assertEquals(before + "My letter.pdf", backend.attachmentNames(USER))
        }
    }

    companion object {
        const val USER = "test.user@example.com"
        const val OPEN_GENERATOR = "open:com.stepstone.feature.apply.presentation.bottomsheet.view.ApplyActivity|" +
            "applyTypeDetails:com.stepstone.base.common.entrypoint.SCNativeApplyTypeDetails={\"applyData\":{\"listing\":{\"serverId\":\"7001\"}}}|" +
            "nav:navigation_apply/generateCoverLetterFragment|jobInfo:model.JobInfo={\"listingId\":\"7001\",\"title\":\"Android Developer\"," +
            "\"companyName\":\"Northwind Apps\",\"description\":\"Build our Kotlin app with Jetpack and RxJava.\"}|coverLetterTitle=Anschreiben"
    }
}
