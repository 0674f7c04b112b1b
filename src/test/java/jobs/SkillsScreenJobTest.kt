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
 * The skills screen, opened by explicit intent: it lists the CV's skills, adds one from the suggestions and
 * removes one; leaving the screen stores them on the stand-in (`cv/skills`).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class])
class SkillsScreenJobTest {

    @Test(timeout = 600_000)
    fun aSkillIsAddedAndAnotherRemoved() {
        ScreenDriver.withBackend { backend ->
            val driver = ScreenDriver(ScreenDriver.launcher())
            ScreenDriver.TO_HUB.split(';').forEach(driver::step)

            val screen = "open:com.stepstone.feature.skills.presentation.view.SCSkillsActivity"
            "$screen;tap:addSkillButton;type:autoCompleteEditText=food;tap:Food safety;tap:addSkillButton;type:autoCompleteEditText=kot;tap:Kotlin;back".split(';').forEach(driver::step)
            assertEquals(listOf("Food safety", "Kotlin"), backend.cvSkills("test.user@example.com"))

            "$screen;more:Food safety;back;$screen".split(';').forEach(driver::step)
            assertTrue(driver.screen(), driver.screen().contains("] Kotlin") && !driver.screen().contains("Food safety"))
            assertEquals(listOf("Kotlin"), backend.cvSkills("test.user@example.com"))
        }
    }
}
