package jobs

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.ManifestProviders
import start.ScreenDriver

/**
 * The career coach, opened by explicit intent as CareerCoachIntentFactory makes it: its chat button, with the
 * Intercom keys set, opens Intercom's messenger through the SDK.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class])
class CareerCoachJobTest {

    @Test(timeout = 600_000)
    fun theChatOpensIntercomsMessenger() {
        ScreenDriver.withBackend {
            val driver = ScreenDriver(ScreenDriver.launcher())
            ScreenDriver.TO_HUB.split(';').forEach(driver::step)

            "open:com.stepstone.feature.careercoach.presentation.view.SCCareerCoachLandingActivity;tap:careerCoachChatButton".split(';').forEach(driver::step)
            assertTrue(driver.screen(), driver.screen().contains("sent outside the app: io.intercom.android.sdk.activities.IntercomMessengerActivity"))
        }
    }
}
