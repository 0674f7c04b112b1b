package jobs

import android.view.View
import android.widget.AutoCompleteTextView
import com.google.gson.JsonParser
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import start.ManifestProviders
import start.ScreenDriver

/**
 * Job 55: starting the salary planner creates the user's survey on the planner service and asks the first question
 * with the service's answers; once the survey is completed, the planner opens on its summary with a salary predicted
 * from the listings' salaries, a job title picked from the suggestions predicts again, and "search jobs" searches for
 * that title where the user works.
 * The steps between (salary, experience, training, about you) are left out of the build: the test completes the
 * survey on the service as they would.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class])
class SalaryPlannerJobTest {

    private val planner = "open:com.stepstone.feature.salaryplanner.presentation.main.view.SCSalaryPlannerActivity"

    @Test(timeout = 600_000)
    fun theSurveyStartsAndItsSummaryPredictsASalary() {
        ScreenDriver.withBackend { backend ->
            val driver = ScreenDriver(ScreenDriver.launcher())
            ScreenDriver.TO_HUB.split(';').forEach(driver::step)

            "$planner;tap:salaryPlannerStartButton".split(';').forEach(driver::step)
            val question = driver.screen()
            assertTrue(question, question.contains("Step 1 of 5") && question.contains("Full time") && question.contains("Part time"))

            val survey = JsonParser.parseString(call(backend.url() + "goldfish-api/apis/survey/v2/survey?userId=1001", "GET", null))
                .asJsonObject.getAsJsonArray("surveys").single().asJsonObject
            call(backend.url() + "goldfish-api/apis/survey/v2/survey/" + survey.get("uuid").asString + "/answers", "PUT",
                """{"answersChanged":true,"completed":true,"answers":[{"questionId":"employmentStatus","answerId":"FULL_TIME"},
                {"questionId":"jobTitle","answerId":"Head Chef"},{"questionId":"location","answerId":"Manchester"},
                {"questionId":"experience","answerId":"EXP_3_5"}]}""")

            "back;$planner".split(';').forEach(driver::step)
            val summary = driver.screen()
            assertTrue(summary, summary.contains("38,000 GBP") && summary.contains("Head Chef") && summary.contains("3 - 5 years"))

            typeAndPick(driver, "summaryFormJobInput", "Develop", "Android Developer")
            val changed = screenWith(driver, "50,000 GBP")
            assertTrue(changed, changed.contains("50,000 GBP") && changed.contains("45,000 – 55,000 GBP"))

            driver.step("tap:summarySearchJobsButton")
            val search = driver.screen()
            assertTrue(search, search.contains("[whatField] Android Developer") && search.contains("[whereField] Manchester"))
        }
    }

    /**
     * Types [text] into the field [field] as a user does (the field has the focus), and picks [suggestion] from the
     * suggestions it drops down, as selecting it there and confirming does.
     */
    private fun typeAndPick(driver: ScreenDriver, field: String, text: String, suggestion: String) {
        val activity = driver.activity
        val input = activity.requireViewById<View>(activity.resources.getIdentifier(field, "id", activity.packageName))
            .requireViewById<AutoCompleteTextView>(activity.resources.getIdentifier("spinnerInput", "id", activity.packageName))
        input.requestFocus()
        input.setText(text)
        var waited = 0
        while (!input.isPopupShowing && waited++ < 100) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS)
        }
        assertTrue("no suggestions dropped down: " + driver.screen(), input.isPopupShowing)
        input.listSelection = (0 until input.adapter.count).first { input.adapter.getItem(it).toString() == suggestion }
        input.performCompletion()
    }

    /** The screen once it shows [text] (the app's calls answer on background threads), or as it is after a few seconds. */
    private fun screenWith(driver: ScreenDriver, text: String): String {
        repeat(100) {
            if (driver.screen().contains(text)) return driver.screen()
            Thread.sleep(50)
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS)
        }
        return driver.screen()
    }

    private fun call(url: String, method: String, body: String?): String =
        ScreenDriver.call(url, method, body).inputStream.use { String(it.readBytes()) }
}
