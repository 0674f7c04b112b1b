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
 * Starting the salary planner creates the user's survey on the planner service and asks its five steps with
 * the service's answers (current job, salary, experience with job title and skill suggestions, training, about you);
 * the last one completes the survey on the service and the planner shows its summary with a salary predicted from the
 * listings' salaries; a job title picked from the suggestions predicts again, Reset brings back the survey's title and
 * salary, and "search jobs" searches for the title shown where the user works.
 * The place of work is typed and picked from the Places stand-in's suggestions (the data file's cities).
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

            // the explanation sheet shows over the first step; its button closes it
            "$planner;tap:salaryPlannerStartButton;tap:continueButton".split(';').forEach(driver::step)
            val question = driver.screen()
            assertTrue(question, question.contains("Step 1 of 5") && question.contains("Full time") && question.contains("Part time"))

            "tap:Full time;tap:continueButton;back".split(';').forEach(driver::step)
            // back goes to the step before, not out of the planner
            assertTrue(driver.screen(), driver.screen().contains("Step 1 of 5") && driver.screen().contains("Full time"))
            "tap:continueButton;type:salaryInput=36000;tap:Satisfied;tap:One".split(';').forEach(driver::step)
            val salary = driver.screen()
            assertTrue(salary, salary.contains("Step 2 of 5") && salary.contains("None in the last two years"))

            driver.step("tap:continueButton")
            typeAndPick(driver, "experienceEmployerLocationInput", "Manc", "Manchester, United Kingdom")
            typeAndPick(driver, "experienceJobInputSpinner", "Chef", "Head Chef")
            screenWith(driver, "head chef 1")
            "tap:head chef 1;tap:3 - 5 years;tap:1 - 50 employees;tap:Hospitality;tap:Staff;tap:No staff".split(';').forEach(driver::step)
            val experience = driver.screen()
            assertTrue(experience, experience.contains("Step 3 of 5") && experience.contains("Manchester") && experience.contains("head chef 2"))

            "tap:continueButton;tap:Vocational training".split(';').forEach(driver::step)
            val training = driver.screen()
            assertTrue(training, training.contains("Step 4 of 5") && training.contains("Computer science"))

            driver.step("tap:continueButton")
            // the years of birth drop down newest first, from 16 years back
            typeAndPick(driver, "aboutYouYearInput", "", (java.time.Year.now().value - 18).toString())
            "tap:Female;tap:continueButton".split(';').forEach(driver::step)
            val summary = screenWith(driver, "38,000 GBP")
            val answers = JsonParser.parseString(call(backend.url() + "goldfish-api/apis/survey/v2/survey?userId=1001", "GET", null))
                .asJsonObject.getAsJsonArray("surveys").single().asJsonObject
            val given = mapOf("salary" to "36000", "satisfaction" to "SATISFIED", "skills" to "head chef 1",
                "companySize" to "SIZE_1_50", "qualification" to "VOCATIONAL", "gender" to "FEMALE")
            assertTrue(answers.toString(), answers.get("completed").asBoolean &&
                given.all { (question, answer) -> answers.getAsJsonObject("answers").get(question)?.asString == answer })
            assertTrue(summary, summary.contains("38,000 GBP") && summary.contains("Head Chef") && summary.contains("3 - 5 years"))

            typeAndPick(driver, "summaryFormJobInput", "Develop", "Android Developer")
            val changed = screenWith(driver, "50,000 GBP")
            assertTrue(changed, changed.contains("50,000 GBP") && changed.contains("45,000 – 55,000 GBP"))

            // Reset brings back the survey's job title (in its field too) and its salary
            "tap:summaryResetButton;tap:Reset".split(';').forEach(driver::step)
            val reset = screenWith(driver, "38,000 GBP")
            assertTrue(reset, reset.contains("38,000 GBP") && reset.contains("[spinnerInput] Head Chef"))

            driver.step("tap:summarySearchJobsButton")
            val search = driver.screen()
            assertTrue(search, search.contains("[whatField] Head Chef") && search.contains("[whereField] Manchester"))
        }
    }

    /**
     * Types [text] into the field [field] as a user does (the field has the focus; no text: opens its list), and picks
     * [suggestion] from the suggestions it drops down with a tap.
     */
    private fun typeAndPick(driver: ScreenDriver, field: String, text: String, suggestion: String) {
        val activity = driver.activity
        val input = activity.requireViewById<View>(activity.resources.getIdentifier(field, "id", activity.packageName))
            .requireViewById<AutoCompleteTextView>(activity.resources.getIdentifier("spinnerInput", "id", activity.packageName))
        input.requestFocus()
        if (text.isEmpty()) input.showDropDown() else input.setText(text)
        var waited = 0
        while (!input.isPopupShowing && waited++ < 100) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS)
        }
        assertTrue("no suggestions dropped down: " + driver.screen(), input.isPopupShowing)
        screenWith(driver, suggestion)
        driver.step("tap:$suggestion")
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
