package jobs

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.di3.ScopeManager
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.apply.presentation.coverletter.viewmodel.CoverLetterSharedViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.ManifestProviders
import start.ScreenDriver

/**
 * Job 25: signed in, the apply screen opened on its cover-letter editor (the navigation graph's explicit deep link)
 * gets its letter and title as the generate screen hands them over; an empty letter is refused, a typed one is saved
 * and listed in the management screen, renamed (an empty title is refused), uploaded to the profile's attachments by
 * Save (which returns to the apply form); a second letter is deleted in the management screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class])
class CoverLetterManagementJobTest {

    @Test(timeout = 600_000)
    fun theLetterIsSavedRenamedUploadedAndDeleted() {
        ScreenDriver.withBackend { backend ->
            val driver = ScreenDriver(ScreenDriver.launcher())
            ScreenDriver.TO_HUB.split(';').forEach(driver::step)
            val before = backend.attachmentNames(USER)
            openEditorWithLetter(driver)
            assertTrue(driver.screen(), driver.screen().contains("Dear team,"))

            "type:bodyEdit=;tap:sc_menu_cover_letter_save;tap:Save".split(';').forEach(driver::step)
            assertTrue(driver.screen(), driver.screen().contains("[clManagementName] Cover letter.pdf"))
            assertEquals(before, backend.attachmentNames(USER))

            ("tap:Edit;type:bodyEdit=Dear team, I would like to apply.;tap:sc_menu_cover_letter_save;" +
                "tap:Rename;type:nameEditText=;done:nameEditText").split(';').forEach(driver::step)
            assertTrue(driver.screen(), driver.screen().contains("[clManagementName] Cover letter.pdf"))

            "tap:Rename;type:nameEditText=My letter;done:nameEditText".split(';').forEach(driver::step)
            assertTrue(driver.screen(), driver.screen().contains("[clManagementName] My letter.pdf"))

            driver.step("tap:Save")
            assertEquals(before + "My letter.pdf", backend.attachmentNames(USER))
            assertTrue(driver.screen(), driver.screen().contains("I'M INTERESTED"))

            // A second letter, saved and then deleted in the management screen before Save: it goes, nothing is uploaded.
            val shared = openEditorWithLetter(driver)
            "type:bodyEdit=Another letter.;tap:sc_menu_cover_letter_save;tap:Delete".split(';').forEach(driver::step)
            assertTrue(driver.screen(), driver.screen().contains("I'M INTERESTED") && shared.liveState.value?.coverLetter == null)
            assertEquals(before + "My letter.pdf", backend.attachmentNames(USER))
        }
    }

    /** Opens the editor and loads its letter and title as the generate screen does before it opens the editor. */
    private fun openEditorWithLetter(driver: ScreenDriver): CoverLetterSharedViewModel {
        driver.step(OPEN_EDITOR)
        val shared = ViewModelProvider(driver.activity as FragmentActivity, ScopeManager.getFromBaseScope(ViewModelFactory::class.java))[
            CoverLetterSharedViewModel::class.java]
        shared.loadCoverLetterContent("Dear team,", "Cover letter", 4000, "7001")
        driver.settle()
        return shared
    }

    companion object {
        const val USER = "test.user@example.com"
        const val OPEN_EDITOR = "open:com.stepstone.feature.apply.presentation.bottomsheet.view.ApplyActivity|" +
            "applyTypeDetails:com.stepstone.base.common.entrypoint.SCNativeApplyTypeDetails={\"applyData\":{\"listing\":{\"serverId\":\"7001\"}}}|" +
            "nav:navigation_apply/editCoverLetterFragment|listingId=7001"
    }
}
