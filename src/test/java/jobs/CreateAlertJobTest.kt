package jobs

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.ManifestProviders
import start.ScreenDriver

/**
 * On screen: the Alerts tab's create form takes a what and a where from the suggestions, and the new alert is
 * listed next to the onboarding's one; one made from a what alone is listed under it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class])
class CreateAlertJobTest {

    @Test
    fun anAlertCreatedOnTheAlertsTabIsListed() {
        ScreenDriver.withBackend {
            val driver = ScreenDriver(ScreenDriver.launcher())
            ScreenDriver.TO_HUB.split(';').forEach(driver::step)

            ("tap:Alerts;tap:Create job alert;tap:search_what_input;type:autoCompleteEditText=Barist;tap:autoCompleteItemTitle;" +
                "tap:search_where_input;type:autoCompleteEditText=Bris;tap:autoCompleteItemTitle;tap:searchButton;tap:Create alert").split(';').forEach(driver::step)
            val alerts = driver.screen()
            assertTrue(alerts, alerts.contains("Barista in Bristol"))
            assertTrue(alerts, alerts.contains("Head Chef in London"))

            // An alert with a what alone is named by it.
            "tap:Create job alert;tap:search_what_input;type:autoCompleteEditText=Sous;tap:autoCompleteItemTitle;tap:Create alert".split(';').forEach(driver::step)
            assertTrue(driver.screen(), driver.screen().lines().any { it.trim() == "[what] Sous Chef" })
        }
    }
}
