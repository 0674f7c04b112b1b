/*
 * Starts the login screen for a result from a given fragment, using intents built by
 * LoginNavigator, so the result comes back to that fragment's onActivityResult. Two methods pick a
 * login flow entry point and use request code 30; the default login uses code 10.
 */
package com.stepstone.feature.login.presentation.loginsheet.navigation

import androidx.fragment.app.Fragment
import com.stepstone.base.domain.model.SCSocialLoginUserModel
import com.stepstone.base.util.scope.ActivityScope
import app.intents.LoginNavigator
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import javax.inject.Singleton
import toothpick.InjectConstructor

@ActivityScope
@Singleton
@InjectConstructor
class SCLoginBottomSheetNavigator(
    private val loginScreenIntentFactory: LoginNavigator
) {

    /**
     * Uses the result-list entry point for the social-buttons flow, with request code 30.
     */
    fun launchLogin(fragment: Fragment) {
        fragment.startActivityForResult(
            loginScreenIntentFactory.createLoginIntentFromEntryPoint(SCLoginFlowEntryPoint.LoginWithSocialButtons.LoginFromResultList),
            LOGIN_REQUEST_CODE
        )
    }

    /**
     * Wraps the social user model in the OnBoardingSocialLogin entry point so the login screen
     * receives it, again with request code 30.
     */
    fun launchLoginWithUser(fragment: Fragment, userModel: SCSocialLoginUserModel) {
        fragment.startActivityForResult(
            loginScreenIntentFactory.createLoginIntentFromEntryPoint(
                SCLoginFlowEntryPoint.LoginWithUserModel.OnBoardingSocialLogin(socialLoginUser = userModel)
            ),
            LOGIN_REQUEST_CODE
        )
    }

    /**
     * Uses the plain login intent and request code 10, so a fragment that only checks for code 30
     * will not react to this screen's result.
     */
    fun launchDefaultLogin(fragment: Fragment) {
        fragment.startActivityForResult(
            loginScreenIntentFactory.createLoginIntent(),
            REQUEST_CODE
        )
    }

    companion object {
        private const val REQUEST_CODE = 10
        private const val LOGIN_REQUEST_CODE = 30
    }
}
