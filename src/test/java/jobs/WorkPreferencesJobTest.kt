package jobs

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.ManifestProviders
import start.ScreenDriver

/**
 * The job title and the place a signed-in user picks in onboarding become the work preferences of their
 * profile (GraphQL createWorkPreferencesJobTitle / createWorkPreferencesJobLocation).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class])
class WorkPreferencesJobTest {

    @Test(timeout = 600_000)
    fun theOnboardingsJobTitleAndPlaceBecomeTheProfilesWorkPreferences() {
        ScreenDriver.withBackend { backend ->
            val driver = ScreenDriver(ScreenDriver.launcher())
            ScreenDriver.TO_HUB.split(';').forEach(driver::step)

            assertEquals(listOf("Head Chef"), backend.workPreferences("test.user@example.com", "jobTitles"))
            assertEquals(listOf("London"), backend.workPreferences("test.user@example.com", "jobLocations"))
        }
    }
}
