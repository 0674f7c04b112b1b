package jobs

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.ManifestProviders
import start.ScreenDriver

/**
 * The harmonised attachments screen, opened by explicit intent: it lists the user's files, uploads a picked one,
 * marks it primary, previews a file (downloaded from the stand-in; with no viewer for its type the unsupported-type
 * dialog offers a search) and deletes one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class])
class HarmonisedAttachmentsJobTest {

    @Test(timeout = 600_000)
    fun filesAreUploadedMarkedPrimaryPreviewedAndDeleted() {
        ScreenDriver.withBackend {
            val driver = ScreenDriver(ScreenDriver.launcher())
            ScreenDriver.TO_HUB.split(';').forEach(driver::step)

            ("open:com.stepstone.feature.filemanager.presentation.view.HarmonizedAttachmentsActivity|attachmentType=CV;" +
                "tap:Upload CV Max. 10 MB, formats: pdf, doc, docx, odt, rtf, txt, jpg, jpeg, png;" +
                "pick:src/test/resources/files/Tess-Tester-CV-2026.pdf").split(';').forEach(driver::step)
            assertTrue(driver.screen(), driver.screen().contains("Tess Tester CV.txt") && driver.screen().contains("Tess-Tester-CV-2026.pdf"))

            // Once the upload is the primary CV, the older one offers to become the default again.
            "more:Tess-Tester-CV-2026.pdf;tap:Set as default;more:Tess Tester CV.txt".split(';').forEach(driver::step)
            assertTrue(driver.screen(), driver.screen().contains("Set as default"))

            driver.step("tap:Preview")
            // The file name has spaces, so Android's MimeTypeMap gives it no extension, and the dialog names none.
            assertTrue(driver.screen(), driver.screen().contains("Files of type  are not supported."))
            driver.step("tap:Search")
            assertTrue(driver.screen(), driver.screen().contains("sent outside the app: android.intent.action.VIEW"))

            "more:Tess Tester CV.txt;tap:Delete".split(';').forEach(driver::step)
            assertFalse(driver.screen(), driver.screen().contains("Tess Tester CV.txt"))
            assertTrue(driver.screen(), driver.screen().contains("Tess-Tester-CV-2026.pdf"))
        }
    }
}
