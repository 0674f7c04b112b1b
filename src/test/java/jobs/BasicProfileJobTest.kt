package jobs

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.ManifestProviders
import start.ScreenDriver

/**
 * Job 42: the basic-profile screen saves a changed first name (PUT users/profile), and shows it when opened again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class])
class BasicProfileJobTest {

    @Test
    fun aSavedFirstNameIsShownWhenTheScreenOpensAgain() {
        ScreenDriver.withBackend {
            val driver = ScreenDriver(ScreenDriver.launcher())
            ("type:Email=test.user@example.com;tap:Next;tap:Log in with password instead;type:Log in=Secret123!;tap:Log in;" +
                "tap:Let's go;type:autoCompleteEditText=Chef;tap:Head Chef;tap:Next;type:autoCompleteEditText=Lond;tap:London;" +
                "tap:nextButton;tap:nextButton").split(';').forEach(driver::step)

            val screen = "open:com.stepstone.base.presentation.applynow.profile.update.basic.view.SCUpdateBasicProfileInfoFromProfileActivity"
            "$screen;type:sc_component_profile_update_basic_info_firstname_input=Tessa;tap:Save".split(';').forEach(driver::step)
            assertTrue(driver.screen(), driver.screen().contains("BottomNavigationActivity"))

            driver.step(screen)
            assertTrue(driver.screen(), driver.screen().contains("] Tessa"))
        }
    }
}
