/*
 * Runs inside a backend session and drives the screens through ScreenDriver: it reaches the hub
 * signed in, opens the verification activity with the CV constant as its extra, removes one work
 * experience, and finishes. It then checks the profile in two places: the skills stored by the
 * backend, and the languages and work-experience screens reopened afterwards. A removal that
 * reaches the backend's profile shows there, not only on the verification list.
 */
package jobs

import com.stepstone.feature.workexperience.presentation.view.WorkExperienceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.ManifestProviders
import start.ScreenDriver

/**
 * The CV verification, opened signed in with a parsed CV's skills, work experiences and language, shows each
 * step; a work experience removed there stays out, and Finish fills the profile on the stand-in with the rest.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class])
class CvVerificationJobTest {

    @Test
    fun theVerifiedCvFillsTheProfile() {
        ScreenDriver.withBackend { backend ->
            val driver = ScreenDriver(ScreenDriver.launcher())
            ScreenDriver.TO_HUB.split(';').forEach(driver::step)
            // The open step takes the activity class, then after "|" an extra written as
            // name:type=JSON; the CV constant fills it, so the first step lists the CV's skills.
            driver.step("open:com.stepstone.feature.login.cvverification.presentation.view.CvVerificationActivity|" + CV)
            assertTrue(driver.screen(), driver.screen().contains("Menu planning"))

            "tap:Continue;tap:workExperienceDeleteButton;tap:Remove".split(';').forEach(driver::step)
            // After the first Continue, the experiences step is shown; the asserts check that the
            // removed entry is Head Chef and that Sous Chef remains.
            val experiences = driver.screen()
            assertTrue(experiences, experiences.contains("Sous Chef"))
            assertFalse(experiences, experiences.contains("Head Chef"))

            "tap:Continue;tap:Finish".split(';').forEach(driver::step)
            // Both skills come back in the CV's order, because the test removes none of them.
            assertEquals(listOf("Food safety", "Menu planning"), backend.cvSkills("test.user@example.com"))
            driver.step("open:com.stepstone.feature.profile.presentation.languages.view.ProfileLanguagesActivity")
            assertTrue(driver.screen(), driver.screen().contains("German"))
            // The class check makes sure the open step landed on the work-experience screen, so
            // the next checks read that screen and not the earlier one.
            driver.step("open:com.stepstone.feature.workexperience.presentation.view.WorkExperienceActivity")
            assertEquals(WorkExperienceActivity::class.java, driver.activity.javaClass)
            assertTrue(driver.screen(), driver.screen().contains("Sous Chef"))
            assertFalse(driver.screen(), driver.screen().contains("Head Chef"))
        }
    }

    /**
     * The JSON follows ExtraProfileData's fields, with ISO dates. It gives two experiences so that
     * one can be removed and one kept.
     */
    private companion object {
        /** The intent factory's extra: a parsed CV as ExtraProfileData's JSON. */
        const val CV = "extraProfileData:com.stepstone.base.domain.model.ExtraProfileData={\"education\":[]," +
            "\"workExperience\":[{\"companyName\":\"Bean There\",\"city\":\"London\",\"jobTitle\":\"Head Chef\",\"startDate\":\"2019-03-01\",\"endDate\":\"2021-06-30\"}," +
            "{\"companyName\":\"Grill House\",\"city\":\"Leeds\",\"jobTitle\":\"Sous Chef\",\"startDate\":\"2016-01-01\",\"endDate\":\"2019-02-28\"}]," +
            "\"skills\":[{\"name\":\"Food safety\"},{\"name\":\"Menu planning\"}],\"languages\":[{\"id\":1,\"name\":\"German\",\"level\":\"NATIVE\"}]}"
    }
}
