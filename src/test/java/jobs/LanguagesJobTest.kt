/*
 * Adds a language from the profile's languages screen, picks it from the autocomplete, sets its
 * level and saves. It then checks that the app is back on the list screen and that both the
 * language and the level appear there.
 */
package jobs

import com.stepstone.feature.profile.presentation.languages.view.ProfileLanguagesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.ManifestProviders
import start.ScreenDriver

/**
 * A signed-in user adds a language with its level on the profile's languages screen, and it is listed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class])
class LanguagesJobTest {

    @Test
    fun aLanguageIsAddedToTheProfile() {
        ScreenDriver.withBackend {
            val driver = ScreenDriver(ScreenDriver.launcher())
            // Typing "Germ" filters the autocomplete so that German can be tapped, and the level
            // must be chosen before save.
            ScreenDriver.TO_HUB.split(';').forEach(driver::step)
            ("open:com.stepstone.feature.profile.presentation.languages.view.ProfileLanguagesActivity;tap:languagesAddButton;" +
                "tap:buildLanguagesLanguageInput;type:autoCompleteEditText=Germ;tap:German;tap:Native or bilingual;" +
                "tap:buildLanguagesSaveButton").split(';').forEach(driver::step)

            // the builder closed and its entry is listed
            assertEquals(ProfileLanguagesActivity::class.java, driver.activity.javaClass)
            // One screen snapshot serves both checks and is each assertion's failure message.
            val languages = driver.screen()
            assertTrue(languages, languages.contains("German"))
            assertTrue(languages, languages.contains("Native or bilingual"))
        }
    }
}
