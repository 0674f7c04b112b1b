/*
 * Starts the login screen for a result, using intents built by LoginNavigator, within a fragment
 * scope. Both fragment methods launch the entry-point intent with request code 30, so the result
 * comes back to that fragment's onActivityResult. startDefaultLogin launches a plain login intent
 * from the activity with code 10.
 */
package com.stepstone.base.core.assistedlogin.presentation.loginwall.navigator

import android.app.Activity
import androidx.fragment.app.Fragment
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import app.intents.LoginNavigator
import app.di3.FragmentScope
import toothpick.InjectConstructor

@FragmentScope
@InjectConstructor
class JobsLoginWallNavigator(
    private val activity: Activity,
    private val loginScreenIntentFactory: LoginNavigator
) {

    fun startLoginForResult(fragment: Fragment, entryPoint: SCLoginFlowEntryPoint) {
        fragment.startActivityForResult(
            loginScreenIntentFactory.createLoginIntentFromEntryPoint(
                entryPoint
            ), 30
        )
    }

    fun startLoginFromFragment(fragment: Fragment, entryPoint: SCLoginFlowEntryPoint) {
        fragment.startActivityForResult(
            loginScreenIntentFactory.createLoginIntentFromEntryPoint(
                entryPoint
            ), 30
        )
    }

    /**
     * The result goes to the activity rather than a fragment, under request code 10.
     */
    fun startDefaultLogin() {
        val intent = loginScreenIntentFactory.createLoginIntent()
        activity.startActivityForResult(intent, 10)
    }
}
