/*
 * Drives the app with ScreenDriver through one ordered path: reach the hub, apply to listing 7001,
 * then use the app stepper demo to add, edit and answer an interview's sheets. After each phase it
 * checks the screen text, the backend's stored interviews or the local database record. Every step
 * acts on the screen the previous step left, so the order matters.
 */
package jobs

import app.di3.ScopeManager
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.dao.InterviewDao
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.ManifestProviders
import start.ScreenDriver

/**
 * After an apply, an interview added with its date and time is listed for the application, sent to the
 * stand-in and edited there; the app stepper's demo opens the sheets, whose answers change the application's status.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class])
class InterviewTrackerJobTest {

    /**
     * The 600 000 ms timeout fails a run whose steps hang instead of blocking the suite.
     */
    @Test(timeout = 600_000)
    fun anInterviewIsAddedListedAndEditedAndTheSheetsAnswer() {
        ScreenDriver.withBackend { backend ->
            val driver = ScreenDriver(ScreenDriver.launcher())
            // a step that finds no view fails with the screen it looked at
            fun go(steps: String) = steps.split(';').forEach { step ->
                runCatching { driver.step(step) }.onFailure { throw AssertionError(step + "\n" + driver.screen(), it) }
            }
            // TO_HUB is a ';'-separated list of steps that reaches the hub signed in.
            go(ScreenDriver.TO_HUB)
            // Opens the add-interview screen directly by class name, with an applyStatus extra
            // given as JSON.
            val add = "open:com.stepstone.feature.appstepper.presentation.interview.view.SCAddInterviewActivity" +
                "|applyStatus:com.stepstone.base.domain.model.ApplyStatus={\"id\":1}"
            ("open:https://www.gb/job/7001;tap:sc_component_bottom_apply_now_button;tap:applyButton;back;back;" +
                "open:com.stepstone.feature.appstepper.bee.SCAppStepperDemoActivity;tap:Two interviews;$add;tap:Save")
                .let(::go)
            // Saving before a date and time are picked is refused, so the form stays open with the
            // required-field error.
            assertTrue(driver.screen(), driver.screen().contains("This field is required"))

            // The two OK taps confirm the picker dialogs that the date-time input opens, one after
            // the other.
            go("tap:interviewDateTimeInput;tap:OK;tap:OK;type:interviewLocationInput=Head office;tap:Save")
            assertTrue(driver.screen(), driver.screen().contains("[interviewItemAddress] Head office"))
            // The backend keeps interviews per user email and listing, so one saved interview
            // means exactly one entry.
            assertEquals(1, backend.interviews("test.user@example.com", "7001").size)

            go("tap:interviewItemSettings;tap:Edit;type:interviewLocationInput=Second floor;tap:Save")
            assertTrue(driver.screen(), driver.screen().contains("[interviewItemAddress] Second floor"))
            // single() throws if editing added a second interview, and version 2 shows the first
            // one was updated.
            assertEquals(2, backend.interviews("test.user@example.com", "7001").single().get("version").asInt)

            go("tap:Close;tap:Recruiter contact;tap:recruiter@demo.example")
            assertTrue(driver.screen(), driver.screen().contains("sent outside the app: android.intent.action.SENDTO mailto: to: recruiter@demo.example"))
            go("tap:01632 960000")
            // The DIAL intent leaves the app, so only its action and tel: scheme are checked.
            assertTrue(driver.screen(), driver.screen().contains("sent outside the app: android.intent.action.DIAL tel:"))

            // The offer answers and the archiving are checked in the database rather than on
            // screen.
            go("tap:Close;tap:Offer question;tap:Yes, I got an offer;tap:First interview;tap:Archive application;tap:Archive")
            val applications = InterviewDao(ScopeManager.getFromBaseScope(SCDatabaseHelper::class.java)).findApplication(-1)
            assertEquals("OFFER", applications.status)
            assertTrue(applications.isArchived)
        }
    }
}
