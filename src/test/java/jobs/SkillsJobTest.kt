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
 * In onboarding, a signed-in user adds a skill from the skills step's suggestions (the listings' skills);
 * it is stored with the profile's skills and synchronised to the CV skills (`cv/skills`).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class])
class SkillsJobTest {

    @Test(timeout = 600_000)
    fun aSkillAddedInOnboardingBecomesACvSkill() {
        ScreenDriver.withBackend { backend ->
            val driver = ScreenDriver(ScreenDriver.launcher())
            ("type:Email=test.user@example.com;tap:Next;tap:Log in with password instead;type:Log in=Secret123!;tap:Log in;" +
                "tap:Let's go;type:autoCompleteEditText=Chef;tap:Head Chef;tap:skillsButton;type:autoCompleteEditText=food").split(';').forEach(driver::step)
            assertTrue(driver.screen(), driver.screen().contains("Food safety"))

            "tap:Food safety;tap:continueButton;type:autoCompleteEditText=Lond;tap:London;tap:nextButton;tap:nextButton".split(';').forEach(driver::step)
            assertTrue(driver.screen(), driver.screen().contains("BottomNavigationActivity"))
            assertEquals(listOf("Food safety"), backend.cvSkills("test.user@example.com"))
        }
    }
}
