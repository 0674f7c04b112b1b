/*
 * Contract for a view-level social login helper. A delegate is registered with an activity, login
 * or sign-up is launched by provider name, and results come back through forwarded activity
 * results.
 */
package com.stepstone.base.core.assistedlogin.presentation.sociallogin

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment

interface SCSocialLoginViewAuthenticator {
    fun setCallback(activity: Activity, callback: SocialLoginDelegate)

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    fun launchLogin(provider: String)

    fun launchSignUp(provider: String)

    fun startSignUpFlow(activity: Activity)

    fun initSdkFragment(fragment: Fragment)

    fun startLoginFlow(activity: Activity)

    fun disconnectFragment(fragment: Fragment)
}
