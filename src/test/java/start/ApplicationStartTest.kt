package start

import android.net.Uri
import app.contract.DeepLinkRouter
import app.di3.ScopeManager
import com.stepstone.installed.HiltApplication
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The manifest's Application runs its whole chain (Hilt, the Toothpick modules, trackers, workers) and the base
 * scope then hands out the app's own services.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class])
class ApplicationStartTest {

    @Test
    fun theApplicationStartsAndItsDeepLinkRouterTellsLinksApart() {
        assertTrue(RuntimeEnvironment.getApplication() is HiltApplication)
        val router = ScopeManager.getFromBaseScope(DeepLinkRouter::class.java)
        assertTrue(router.isHomeLink(Uri.parse("jobsearch://www.gb/login/loginType/magicLinks")))
        assertFalse(router.isHomeLink(Uri.parse("jobsearch://www.gb/homepage")))
    }
}
