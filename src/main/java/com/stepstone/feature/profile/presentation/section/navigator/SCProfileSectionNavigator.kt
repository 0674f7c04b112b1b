/*
 * Starts the screens reachable from the profile section and swaps the child fragment shown in its
 * container. Each navigation method builds an Intent through one of the injected navigators and
 * starts it from the held activity. The autocomplete is the exception: it starts from the given
 * fragment, so that fragment receives the result. Login results come back to the activity under
 * request code 3 or 10, depending on the entry point. Both show methods use one container id, so
 * whichever ran last decides whether the section or the not-authorized screen is visible.
 */
package com.stepstone.feature.profile.presentation.section.navigator

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.domain.model.SCSocialLoginUserModel
import com.stepstone.base.util.fragment.SCFragmentUtil
import com.stepstone.feature.profile.presentation.section.view.SCProfileSectionNotAuthorizedFragment
import app.di3.FragmentScope
import com.stepstone.base.navigation.intent.FragmentRouter
import app.intents.AutoSuggestNavigator
import app.intents.LoginNavigator
import app.listing2.AutoSuggestModel
import app.strings.StringIds
import com.stepstone.base.domain.model.SCAutoCompleteType
import app.intents.SettingsNavigator
import javax.inject.Singleton
import ui.profile.ProfileViewIds
import app.profile.section.ProfileSectionFragment
import toothpick.InjectConstructor

@Singleton
@FragmentScope
@InjectConstructor
class SCProfileSectionNavigator(
    private val activity: SCActivity,
    private val loginScreenIntentFactory: LoginNavigator,
    private val fragmentUtil: SCFragmentUtil,
    private val settingsIntentFactory: SettingsNavigator,
    private val goodCoIntentFactory: FragmentRouter,
    private val autoSuggestNavigator: AutoSuggestNavigator,
) {

    /**
     * Opens login prefilled from the social user model, and the outcome arrives in the activity's
     * onActivityResult under request code 3.
     */
    fun loginWithUserModel(userModel: SCSocialLoginUserModel) {
        activity.startActivityForResult(
            loginScreenIntentFactory.createLoginIntentFromEntryPoint(
                SCLoginFlowEntryPoint.LoginWithUserModel.ProfileNotAuthorized(userModel),
            ),
            3,
        )
    }

    /**
     * Opens the autocomplete for a work preference list; the picked suggestion comes back to the
     * fragment under request code 57.
     */
    fun openAutoComplete(fragment: Fragment, type: SCAutoCompleteType) {
        // Only the Where type gets the location hint, and every other autocomplete type falls back
        // to the what hint.
        val hint = if (type == SCAutoCompleteType.Where) StringIds.sc_lbl_form_job_search_where_hint else StringIds.sc_lbl_form_job_search_what_hint
        fragment.startActivityForResult(autoSuggestNavigator.createAutoSuggestIntent(activity, type, AutoSuggestModel(), hint), 57)
    }

    fun goToGoodCoQuiz() = activity.startActivity(goodCoIntentFactory.createSplashIntent(activity))

    fun goToGoodCoStrengths() = activity.startActivity(goodCoIntentFactory.createStrengthCardIntent(activity))

    fun loginWithEmail() {
        activity.startActivity(
            loginScreenIntentFactory.createLoginIntentFromEntryPoint(
                SCLoginFlowEntryPoint.LoginWithEmail.ProfileNotAuthorized,
            ),
        )
    }

    /**
     * Always returns true, so it can serve directly as a menu item click result and mark the click
     * as handled.
     */
    fun openSettings(): Boolean {
        settingsIntentFactory.createSettingsIntent(activity).apply {
            // Assigning replaces any flags the factory set, and with single top a settings screen
            // already on top is reused rather than stacked again.
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            activity.startActivity(this)
        }

        return true
    }

    /**
     * Plain login with no entry point, whose result reaches the activity under request code 10,
     * unlike loginWithEmail, which expects no result.
     */
    fun openLoginForResult() {
        activity.startActivityForResult(
            loginScreenIntentFactory.createLoginIntent(),
            10,
        )
    }

    fun showContainerFragment(childFragmentManager: FragmentManager) {
        val fragment = childFragmentManager.findFragmentById(ProfileViewIds.sc_fragment_profile_section_container_fragment_container)
        // Skips the replace when the section fragment is already there, so repeated calls on
        // resume or on login events keep its state instead of rebuilding it.
        if (fragment !is ProfileSectionFragment) {
            fragmentUtil.replaceFragment(
                childFragmentManager,
                ProfileSectionFragment(),
                ProfileViewIds.sc_fragment_profile_section_container_fragment_container,
                addToBackStack = false,
            )
        }
    }

    /**
     * Replaces unconditionally and without the back stack, so Back leaves the screen instead of
     * returning to the previous child.
     */
    fun showNotAuthorizedFragment(childFragmentManager: FragmentManager) {
        fragmentUtil.replaceFragment(
            childFragmentManager,
            SCProfileSectionNotAuthorizedFragment(),
            ProfileViewIds.sc_fragment_profile_section_container_fragment_container,
            addToBackStack = false,
        )
    }
}
