package jobs

import com.stepstone.feature.profile.presentation.education.view.SCEducationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.ManifestProviders
import start.ScreenDriver

/**
 * A signed-in user adds a degree (institution, qualification from the backend's list, field, year) to the
 * profile's education, and it is listed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class])
class EducationJobTest {

    @Test
    fun aDegreeIsAddedToTheEducation() {
        ScreenDriver.withBackend {
            val driver = ScreenDriver(ScreenDriver.launcher())
            ScreenDriver.TO_HUB.split(';').forEach(driver::step)
            ("open:com.stepstone.feature.profile.presentation.education.view.SCEducationActivity;tap:educationAddButton;" +
                "type:buildEducationInstitutionInput=University of Leeds;tap:buildEducationQualificationInput;" +
                "tap:Bachelor's degree;tap:Save;type:buildEducationFieldOfStudyInput=Culinary Arts;type:buildEducationYearInput=2015;" +
                "tap:buildEducationActionButton").split(';').forEach(driver::step)

            // the builder closed and its entry is listed
            assertEquals(SCEducationActivity::class.java, driver.activity.javaClass)
            val education = driver.screen()
            assertTrue(education, education.contains("University of Leeds"))
        }
    }
}
