package jobs

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.ManifestProviders
import start.ScreenDriver

/**
 * The apply screen's CV row opens the file manager with the user's CV; adding a file there opens the document
 * picker, the picked file is uploaded, and once it is the one chosen and saved, the application is sent with it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class])
class FileManagerJobTest {

    @Test(timeout = 600_000)
    fun aCvPickedInTheFileManagerIsUploadedAndSentWithTheApplication() {
        ScreenDriver.withBackend { backend ->
            val driver = ScreenDriver(ScreenDriver.launcher())
            ScreenDriver.TO_HUB.split(';').forEach(driver::step)

            "open:https://www.gb/job/7001;tap:sc_component_bottom_apply_now_button;tap:cvRow;allow".split(';').forEach(driver::step)
            val manager = driver.screen()
            assertTrue(manager, manager.contains("SCFileManagerActivity") && manager.contains("Tess Tester CV.txt"))

            "tap:addNewFileContainer;pick:src/test/resources/files/Tess-Tester-CV-2026.pdf".split(';').forEach(driver::step)
            assertTrue(driver.screen(), driver.screen().contains("Tess-Tester-CV-2026.pdf"))

            "tap:Tess Tester CV.txt;tap:Tess-Tester-CV-2026.pdf;tap:saveFilesButton".split(';').forEach(driver::step)
            val apply = driver.screen()
            assertTrue(apply, apply.contains("ApplyActivity") && apply.contains("Tess-Tester-CV-2026.pdf") && !apply.contains("Tess Tester CV.txt"))

            driver.step("tap:applyButton")
            assertTrue(driver.screen(), driver.screen().contains("You applied for Android Developer"))
            assertEquals(listOf("Tess-Tester-CV-2026.pdf"), backend.appliedFiles("test.user@example.com", "7001"))
        }
    }
}
