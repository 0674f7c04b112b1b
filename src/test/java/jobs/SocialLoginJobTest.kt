package jobs

import android.app.Activity
import android.content.Intent
import android.util.Base64
import app.di3.ScopeManager
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookActivity
import com.facebook.login.DefaultAudience
import com.facebook.login.LoginBehavior
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.zbn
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
 * With Google login on in the remote config (the backend stand-in's data file), the account screen offers "Continue with Google"; Google's
 * sign-in screen (outside the app) answers with the test user's account, whose ID token the app sends to the
 * backend's social login, and the user is signed in and goes on to the first-visit screens. "Continue with Facebook" does
 * the same through Facebook's login.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class])
class SocialLoginJobTest {

    @Test
    fun continuingWithGoogleSignsTheAccountsUserIn() {
        ScreenDriver.withBackend {
            val driver = ScreenDriver(ScreenDriver.launcher())
            driver.step("tap:Continue with Google")

            answerGoogleSignIn(driver)
            driver.settle()

            assertEquals(FirstVisitActivity::class.java, driver.activity.javaClass)
            assertTrue(ScopeManager.getFromBaseScope(SCSessionUtil::class.java).isLoggedIn())
        }
    }

    @Test
    fun continuingWithFacebookSignsTheAccountsUserIn() {
        ScreenDriver.withBackend { backend ->
            val driver = ScreenDriver(ScreenDriver.launcher())
            // The SDK starts its FacebookActivity for a result (here it closes at once: Robolectric records no calling activity).
            driver.step("tap:Continue with Facebook")

            // Facebook's answer to that request: its login result, with the access token Facebook gave for the test user.
            val request = LoginClient.Request(LoginBehavior.NATIVE_WITH_FALLBACK, setOf("email"), DefaultAudience.FRIENDS, "rerequest",
                "local", "1", null, null, null, null, null)
            val token = AccessToken(backend.facebookToken("test.user@example.com"), "local", "1", listOf("email"), null, null,
                AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null)
            val asked = Intent().setClass(RuntimeEnvironment.getApplication(), FacebookActivity::class.java).setAction(LoginBehavior.NATIVE_WITH_FALLBACK.name)
            shadowOf(driver.activity).receiveResult(asked, Activity.RESULT_OK,
                Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, token)))
            driver.settle()

            assertEquals(FirstVisitActivity::class.java, driver.activity.javaClass)
            assertTrue(ScopeManager.getFromBaseScope(SCSessionUtil::class.java).isLoggedIn())
        }
    }

    companion object {
        /**
         * Google's sign-in screen (outside the app) answers the request with the test user's account, in Play services'
         * own JSON form, its ID token a JWT naming the email; as Play's screen does, it also keeps the account where
         * GoogleSignIn.getLastSignedInAccount reads it.
         */
        fun answerGoogleSignIn(driver: ScreenDriver) {
            val payload = Base64.encodeToString("""{"email":"test.user@example.com"}""".toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
            val account = GoogleSignInAccount.zab(
                """{"id":"104857600123","tokenId":"e30.$payload.sig","email":"test.user@example.com","expirationTime":"${Long.MAX_VALUE / 2000}",""" +
                    """"obfuscatedIdentifier":"1","grantedScopes":[]}"""
            )
            val asked = GoogleSignIn.getClient(RuntimeEnvironment.getApplication(), GoogleSignInOptions.DEFAULT_SIGN_IN).signInIntent
            zbn.zbc(RuntimeEnvironment.getApplication()).zbe(GoogleSignInOptions.DEFAULT_SIGN_IN, account)
            shadowOf(driver.activity).receiveResult(asked, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        }
    }
}
