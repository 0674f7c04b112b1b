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
 * Job 44: a signed-in user adds a degree (institution, qualification from the backend's list, field, year) to the
 * profile's education, and it is listed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class])
class EducationJobTest {

    @Test
    fun aDegreeIsAddedToTheEducation() {
        ScreenDriver.withBackend {
            val driver = ScreenDriver(ScreenDriver.launcher())
            ("type:Email=test.user@example.com;tap:Next;tap:Log in with password instead;type:Log in=Secret123!;tap:Log in;" +
                "tap:Let's go;type:autoCompleteEditText=Chef;tap:Head Chef;tap:Next;type:autoCompleteEditText=Lond;tap:London;" +
                "tap:nextButton;tap:nextButton").split(';').forEach(driver::step)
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
