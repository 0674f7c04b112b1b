package jobs

import com.stepstone.feature.workexperience.presentation.view.WorkExperienceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.ManifestProviders
import start.ScreenDriver

/**
 * A signed-in user adds a current job (title and company from the suggestions, a start date) to the profile's
 * work experience, and it is listed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class])
class WorkExperienceJobTest {

    @Test
    fun aJobIsAddedToTheWorkExperience() {
        ScreenDriver.withBackend {
            val driver = ScreenDriver(ScreenDriver.launcher())
            ScreenDriver.TO_HUB.split(';').forEach(driver::step)
            ("open:com.stepstone.feature.workexperience.presentation.view.WorkExperienceActivity;tap:workExperienceAddButton;" +
                "tap:buildWorkExperienceJobTitleInput;type:autoCompleteEditText=Head;tap:Head Chef;" +
                "tap:buildWorkExperienceCompanyInput;type:autoCompleteEditText=Bean;tap:Bean There;" +
                "tap:buildWorkExperienceStartDateInput;tap:OK;tap:buildWorkExperienceCurrentCheckBox;" +
                "tap:buildWorkExperienceSaveButton").split(';').forEach(driver::step)

            // the builder closed and its entry is listed
            assertEquals(WorkExperienceActivity::class.java, driver.activity.javaClass)
            val experience = driver.screen()
            assertTrue(experience, experience.contains("Head Chef"))
            assertTrue(experience, experience.contains("Bean There"))
        }
    }
}
