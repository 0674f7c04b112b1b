package jobs

import apply.CoverLetterGeneratorRepository
import app.di3.ScopeManager
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.ManifestProviders
import start.ScreenDriver

/**
 * The cover-letter editor, opened as the apply sheet opens it (its `coverLetter` extra), refuses to save an
 * empty letter and hands a typed one back as its result; the generator's repository, on the base URL the remote config
 * gives, takes the stand-in's token and cookies and gets back a letter composed from the sent CV and listing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class])
class CoverLetterJobTest {

    @Test
    fun theEditorRefusesAnEmptyLetterAndHandsBackATypedOne() {
        ScreenDriver.withBackend {
            val driver = ScreenDriver(ScreenDriver.launcher())
            driver.step("open:com.stepstone.feature.apply.presentation.coverletter.view.SCEditCoverLetterActivity|coverLetter=Dear team")
            val editor = driver.activity
            assertTrue(driver.screen(), driver.screen().contains("Dear team"))

            "type:sc_activity_edit_cover_letter_edit_text=;tap:sc_menu_cover_letter_save".split(';').forEach(driver::step)
            assertFalse(driver.screen(), editor.isFinishing)

            "type:sc_activity_edit_cover_letter_edit_text=I would like to apply.;tap:sc_menu_cover_letter_save".split(';').forEach(driver::step)
            assertTrue(driver.screen(), editor.isFinishing)
            assertEquals(1011, shadowOf(editor).resultCode)
            assertEquals("I would like to apply.", shadowOf(editor).resultIntent.getStringExtra("coverLetter"))
        }
    }

    @Test
    fun theGeneratorWritesALetterFromTheCvAndTheListing() {
        ScreenDriver.withBackend {
            ScreenDriver(ScreenDriver.launcher())
            val form = CoverLetterGeneratorRepository.createRequestBody("de_DE", "Koch", "Hotel Adler",
                "Wir suchen einen Koch. Vollzeit.", "cv.txt", "Tessa Test\nSous-Chef im Hotel Sonne seit 2019".toRequestBody())
            val letter = ScopeManager.getFromBaseScope(CoverLetterGeneratorRepository::class.java).generateCoverLetter(form).blockingGet()
            assertTrue(letter, letter.contains("bei Hotel Adler als Koch. Wir suchen einen Koch.") &&
                letter.contains("Sous-Chef im Hotel Sonne seit 2019") && letter.endsWith("Tessa Test"))
        }
    }
}
