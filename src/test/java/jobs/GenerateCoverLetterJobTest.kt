package jobs

import android.os.Bundle
import androidx.navigation.NavDeepLinkBuilder
import com.stepstone.base.R
import com.stepstone.feature.apply.presentation.bottomsheet.view.ApplyActivity
import model.JobInfo
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.HostRestart
import start.ManifestProviders
import start.ScreenDriver

/**
 * Job 25, the generator: signed in, in Austria with Deutsch chosen in the language setting, the generate screen (in
 * ApplyActivity, opened as the Navigation library opens a destination by explicit intent, with the apply screen's own
 * extras) takes the user's CV from the stand-in's attachments; its button has the stand-in write a letter from that CV
 * and the listing, which the edit screen then shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class, HostRestart::class])
class GenerateCoverLetterJobTest {

    @Test
    fun theGeneratorWritesALetterFromTheUsersCv() {
        ScreenDriver.withBackend {
            val driver = ScreenDriver(ScreenDriver.launcher())
            ScreenDriver.TO_HUB.split(';').forEach(driver::step)
            // Austria offers German; the country switch restarts the app, signed out.
            "tap:Profile;tap:Settings;tap:Country;tap:at;tap:Save;tap:Confirm".split(';').forEach(driver::step)
            repeat(2) { driver.settle() }
            ("tap:Profile;tap:sc_fragment_profile_login_btn;type:Email=test.user@example.com;tap:Next;tap:Log in with password instead;" +
                "type:Log in=Secret123!;tap:Log in;tap:Settings;tap:Language;tap:Deutsch;tap:Save;back;" +
                "tap:Search;tap:Android Developer;tap:sc_component_bottom_apply_now_button").split(';').forEach(driver::step)

            val apply = driver.activity
            val arguments = Bundle().apply {
                putParcelable("jobInfo", JobInfo("7001", "Android Developer", "Northwind Apps", "Build our Kotlin app with Jetpack and RxJava."))
                putString("coverLetterTitle", "Anschreiben Android Developer")
            }
            driver.start(NavDeepLinkBuilder(apply).setComponentName(ApplyActivity::class.java).setGraph(R.navigation.navigation_apply)
                .setDestination(R.id.generateCoverLetterFragment).setArguments(arguments).createTaskStackBuilder().intents.last()
                .putExtras(apply.intent.extras!!))
            driver.settle()
            assertTrue(driver.screen(), driver.screen().contains("[saveButton] Write my cover letter"))

            driver.step("tap:saveButton")
            val edit = driver.screen()
            assertTrue(edit, edit.contains("bei Northwind Apps als Android Developer") &&
                edit.contains("Tess Tester. Android developer: five years of Kotlin, Jetpack and RxJava.") && edit.contains("Edit cover letter"))
        }
    }
}
