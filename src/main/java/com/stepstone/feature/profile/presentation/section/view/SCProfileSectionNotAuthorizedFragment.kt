/*
 * Shows the signed-out profile section: three buttons send their clicks to a shared view model,
 * which answers through two observed streams. Navigation events are mapped one to one onto
 * navigator calls, social-login authenticator calls, a toast or a generic error message. Loading
 * states enable or disable all three buttons together. Buttons are bound in onViewCreated and used
 * by the setup in onFragmentActivityCreated, so that lifecycle order is required. Activity results
 * are passed to the authenticator, which has the view model as its callback.
 */
package com.stepstone.feature.profile.presentation.section.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.assistedlogin.presentation.sociallogin.SCSocialLoginViewAuthenticator
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.message.SCMessage
import com.stepstone.base.util.message.SCNotificationUtil
import com.stepstone.base.util.message.SCToastUtil
import com.stepstone.feature.profile.presentation.section.navigator.SCProfileSectionNavigator
import com.stepstone.feature.profile.presentation.section.viewmodel.SCProfileNotAuthorizedViewModel
import app.di3.ScopeManager
import util.exhaustive
import ui.profile.ProfileLayouts
import ui.profile.ProfileViewIds
import app.strings.StringIds
import toothpick.ktp.delegate.EagerDelegateProvider
import transition.setClickAction

class SCProfileSectionNotAuthorizedFragment : SCFragment() {

    private val navigator by EagerDelegateProvider(SCProfileSectionNavigator::class.java)
    private val notificationUtil by EagerDelegateProvider(SCNotificationUtil::class.java)
    private val toastUtil by EagerDelegateProvider(SCToastUtil::class.java)
    private val softKeyboardUtil by EagerDelegateProvider(SCSoftKeyboardUtil::class.java)
    private val socialLoginViewAuthenticator by EagerDelegateProvider(SCSocialLoginViewAuthenticator::class.java)

    /**
     * Scoped to the host activity through requireActivity, so other fragments of the same activity
     * get the same instance. Being lazy, it is created on first use, which must come after the
     * fragment is attached or requireActivity throws.
     */
    private val viewModel: SCProfileNotAuthorizedViewModel by lazy {
        ScopeManager.getFromBaseScope(ViewModelFactory::class.java).let {
            ViewModelProvider(requireActivity(), it).get(SCProfileNotAuthorizedViewModel::class.java)
        }
    }

    /**
     * Assigned in onViewCreated; reading any of these earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var loginButton: Button
    private lateinit var googleButton: Button
    private lateinit var facebookButton: Button

    private fun showGenericError() {
        notificationUtil.show(SCMessage(StringIds.generic_error))
    }

    private fun observeScreenActions() {
        // Uses viewLifecycleOwner so the observer goes away with the view and is not added twice
        // when the view is recreated.
        viewModel.navigationEvents.observe(viewLifecycleOwner, Observer { screenAction ->
            when (screenAction) {
                is SCProfileNotAuthorizedViewModel.ProfileViewState.ProfileCloseNavigation -> {
                    navigator.loginWithEmail()
                }
                is SCProfileNotAuthorizedViewModel.ProfileViewState.LoginHelpNavigation -> {
                    // The fragment passes itself so the authenticator can work with this fragment.
                    socialLoginViewAuthenticator.disconnectFragment(this)
                }
                is SCProfileNotAuthorizedViewModel.ProfileViewState.RegisterNavigation -> {
                    socialLoginViewAuthenticator.initSdkFragment(this)
                }
                is SCProfileNotAuthorizedViewModel.ProfileViewState.RegistrationUnavailable -> {
                    navigator.openLoginForResult()
                }
                is SCProfileNotAuthorizedViewModel.ProfileViewState.WelcomeMessage -> {
                    showToast(screenAction.message)
                }
                is SCProfileNotAuthorizedViewModel.ProfileViewState.SocialLoginConflict -> {
                    socialLoginViewAuthenticator.launchLogin(screenAction.socialLoginProviderName)
                }
                is SCProfileNotAuthorizedViewModel.ProfileViewState.SocialLoginFailed -> {
                    socialLoginViewAuthenticator.launchSignUp(screenAction.socialLoginProviderName)
                }
                is SCProfileNotAuthorizedViewModel.ProfileViewState.SocialLoginReady -> {
                    navigator.loginWithUserModel(screenAction.userModel)
                }
                is SCProfileNotAuthorizedViewModel.ProfileViewState.ShowLoginLoading -> {
                    // This event shows the generic error message; loading is shown only through
                    // screenState.
                    showGenericError()
                }
            }.exhaustive
        })
    }

    private fun observeButtonStates() {
        // While LoadingVisible is the latest state, clicks on all three buttons are blocked;
        // LoadingHidden enables them again.
        viewModel.screenState.observe(viewLifecycleOwner, Observer { loadingState ->
            when (loadingState) {
                is SCProfileNotAuthorizedViewModel.ProfileLoadingState.LoadingHidden -> setButtonsEnabled(true)
                is SCProfileNotAuthorizedViewModel.ProfileLoadingState.LoadingVisible -> setButtonsEnabled(false)
            }.exhaustive
        })
    }

    private fun showToast(message: String) {
        toastUtil.showToast(message, Toast.LENGTH_LONG)
    }

    private fun setupClickListeners() {
        // Clicks never navigate directly. Each one calls one view model method, and the fragment
        // reacts only to what arrives in navigationEvents.
        loginButton.setClickAction {
            viewModel.onCloseClicked()
        }
        googleButton.setClickAction {
            viewModel.onLoginHelpClicked()
        }
        facebookButton.setClickAction {
            viewModel.onRegisterClicked()
        }
    }

    private fun setButtonsEnabled(enabled: Boolean) {
        loginButton.isEnabled = enabled
        googleButton.isEnabled = enabled
        facebookButton.isEnabled = enabled
    }

    private fun updateButtonVisibility() {
        // GONE rather than INVISIBLE, so a hidden provider button takes no space in the layout.
        // Visibility is set only here, once at setup; setButtonsEnabled changes only the enabled
        // state.
        googleButton.visibility = if (viewModel.isGoogleLoginEnabled()) View.VISIBLE else View.GONE
        facebookButton.visibility = if (viewModel.isFacebookLoginEnabled()) View.VISIBLE else View.GONE
    }

    override fun getLayoutResId(): Int = ProfileLayouts.sc_fragment_profile_section_not_authorized

    override fun onFragmentActivityCreated(savedInstanceState: Bundle?) {
        // Done before the observers and click actions are set up, so results the authenticator
        // reports go to the view model.
        socialLoginViewAuthenticator.setCallback(getSCActivity(), viewModel)

        updateButtonVisibility()
        setupClickListeners()
        observeScreenActions()
        observeButtonStates()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, for example after coming back from a login screen. Any new
        // screenState it posts enables or disables the buttons again.
        viewModel.updateLoadingState()
        // loginButton only supplies a view for hiding the keyboard. It is already set because
        // onViewCreated runs before onResume.
        softKeyboardUtil.hideKeyboard(loginButton)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes every result, whatever its requestCode, to the authenticator after the base class
        // handles it.
        socialLoginViewAuthenticator.onActivityResult(requestCode, resultCode, data)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound here, before onFragmentActivityCreated and onResume use these views.
        loginButton = view.findViewById(ProfileViewIds.sc_fragment_profile_login_btn)
        googleButton = view.findViewById(ProfileViewIds.sc_fragment_profile_google_btn)
        facebookButton = view.findViewById(ProfileViewIds.sc_fragment_profile_facebook_btn)
    }
}
