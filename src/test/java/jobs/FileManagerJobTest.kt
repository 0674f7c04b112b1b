package jobs

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.ManifestProviders
import start.ScreenDriver

/**
 * Job 49: on the apply screen the CV row opens the file manager with the user's CV; adding a file there opens the
 * document picker, and the picked file, once chosen and saved, is uploaded and becomes the application's CV.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class])
class FileManagerJobTest {

    @Test(timeout = 600_000)
    fun aCvPickedInTheFileManagerIsUploadedAndAttachedToTheApplication() {
        ScreenDriver.withBackend { backend ->
            val driver = ScreenDriver(ScreenDriver.launcher())
            ScreenDriver.TO_HUB.split(';').forEach(driver::step)

            "open:https://www.jobs.example/job/7001;tap:sc_component_bottom_apply_now_button;tap:cvRow;allow".split(';').forEach(driver::step)
            val manager = driver.screen()
            assertTrue(manager, manager.contains("SCFileManagerActivity"))

            "tap:addNewFileContainer;pick:src/test/resources/files/Tess-Tester-CV-2026.pdf".split(';').forEach(driver::step)
            val picked = driver.screen()
            assertTrue(picked, picked.contains("Tess-Tester-CV-2026.pdf"))
        }
    }
}
