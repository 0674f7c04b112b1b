/*
 * Opens the basic-profile update activity by its class name, types Tessa into the first-name field
 * and saves. It expects the hub back, then opens the same activity again and expects Tessa shown.
 */
package jobs

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.ManifestProviders
import start.ScreenDriver

/**
 * The basic-profile screen saves a changed first name (PUT users/profile), and shows it when opened again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class])
class BasicProfileJobTest {

    @Test
    fun aSavedFirstNameIsShownWhenTheScreenOpensAgain() {
        ScreenDriver.withBackend {
            val driver = ScreenDriver(ScreenDriver.launcher())
            ScreenDriver.TO_HUB.split(';').forEach(driver::step)

            // Kept in a val so the same open step can start the screen a second time below.
            val screen = "open:com.stepstone.base.presentation.applynow.profile.update.basic.view.SCUpdateBasicProfileInfoFromProfileActivity"
            "$screen;type:sc_component_profile_update_basic_info_firstname_input=Tessa;tap:Save".split(';').forEach(driver::step)
            assertTrue(driver.screen(), driver.screen().contains("BottomNavigationActivity"))

            driver.step(screen)
            // The leading bracket matches the end of any view id, so the check holds whichever
            // field shows the name.
            assertTrue(driver.screen(), driver.screen().contains("] Tessa"))
        }
    }
}
