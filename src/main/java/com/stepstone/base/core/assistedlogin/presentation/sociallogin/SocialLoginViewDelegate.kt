package com.stepstone.base.core.assistedlogin.presentation.sociallogin

import android.content.Intent
import androidx.fragment.app.Fragment
import app.social.callback.SocialAuthCallback

/**
 * The screen side of social login: starts a provider's sign-in, hands its result on and shows the
 * provider errors; the authenticators report back through [SocialAuthCallback].
 */
interface SocialLoginViewDelegate : SocialAuthCallback {
    fun loginWithGoogle(fragment: Fragment)
    fun loginWithFacebook(fragment: Fragment)
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    fun showMissingEmailError(socialLoginProviderName: String)
    fun showAuthorizationError(socialLoginProviderName: String)
}
