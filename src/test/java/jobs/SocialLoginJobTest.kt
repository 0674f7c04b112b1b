package jobs

import android.app.Activity
import android.content.Intent
import android.util.Base64
import app.di3.ScopeManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.feature.firstvisit.presentation.view.FirstVisitActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.ManifestProviders
import start.ScreenDriver

/**
 * Job 34: with Google login on in the remote config, the account screen offers "Continue with Google"; Google's
 * sign-in screen (outside the app) answers with the test user's account, whose ID token the app sends to the
 * backend's social login, and the user is signed in and goes on to the first-visit screens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class])
class SocialLoginJobTest {

    @Test
    fun continuingWithGoogleSignsTheAccountsUserIn() {
        FirebaseRemoteConfig.getInstance().putFetchedValue("google_login_enabled_GLE", "true")
        ScreenDriver.withBackend {
            val driver = ScreenDriver(ScreenDriver.launcher())
            driver.step("tap:Continue with Google")

            // Google's answer: the account in Play services' own JSON form, its ID token a JWT naming the email.
            val payload = Base64.encodeToString("""{"email":"test.user@example.com"}""".toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
            val account = GoogleSignInAccount.zab(
                """{"id":"1","tokenId":"e30.$payload.sig","email":"test.user@example.com","expirationTime":"${Long.MAX_VALUE / 2000}",""" +
                    """"obfuscatedIdentifier":"1","grantedScopes":[]}"""
            )
            val asked = GoogleSignIn.getClient(RuntimeEnvironment.getApplication(), GoogleSignInOptions.DEFAULT_SIGN_IN).signInIntent
            shadowOf(driver.activity).receiveResult(asked, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
            driver.settle()

            assertEquals(FirstVisitActivity::class.java, driver.activity.javaClass)
            assertTrue(ScopeManager.getFromBaseScope(SCSessionUtil::class.java).isLoggedIn())
        }
    }
}
