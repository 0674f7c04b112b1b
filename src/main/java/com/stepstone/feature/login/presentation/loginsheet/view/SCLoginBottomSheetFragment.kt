/*
 * Shows a login bottom sheet with login, Google and Facebook buttons whose clicks go to
 * SCLoginBottomSheetViewModel. The view model answers through two LiveData streams: events, which
 * the sheet maps to social login calls on SCSocialLoginViewDelegateImpl, navigation through
 * SCLoginBottomSheetNavigator, errors or toasts; and screenState, which enables or disables the
 * buttons. Views are looked up in onViewCreated before onActivityCreated wires observers and
 * listeners to them. Activity results are passed to the social login delegate, and a result from
 * the login screen can close the sheet.
 */
package com.stepstone.feature.login.presentation.loginsheet.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.stepstone.base.common.fragment.SCBottomSheetDialogFragment
import com.stepstone.base.core.assistedlogin.presentation.sociallogin.SCSocialLoginViewDelegateImpl
import util.exhaustive
import com.stepstone.base.core.common.extension.toVisibility
import com.stepstone.base.domain.model.SCSocialLoginUserModel
import com.stepstone.base.util.dependencies.provider.SCViewModelFactory
import com.stepstone.base.util.message.ErrorMessage
import com.stepstone.base.util.message.SCNotificationUtil
import com.stepstone.base.util.message.SCToastUtil
import com.stepstone.base.util.injection.Injector
import transition.setClickAction
import com.stepstone.feature.login.LoginLayouts
import com.stepstone.feature.login.LoginResourceIds
import com.stepstone.feature.login.LoginSkillsStrings
import com.stepstone.feature.login.presentation.loginsheet.navigation.SCLoginBottomSheetNavigator
import com.stepstone.feature.login.presentation.loginsheet.viewmodel.SCLoginBottomSheetViewModel
import kotlin.jvm.JvmStatic
import toothpick.ktp.delegate.inject

class SCLoginBottomSheetFragment(
    private val socialLoginViewDelegateImpl: SCSocialLoginViewDelegateImpl,
) : SCBottomSheetDialogFragment() {

    private val toastUtil: SCToastUtil by inject()
    private val notificationUtil: SCNotificationUtil by inject()
    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so it outlives configuration
     * changes; it is created on first access in onActivityCreated.
     */
    private val viewModel: SCLoginBottomSheetViewModel by lazy {
        ViewModelProvider(this, Injector.get(SCViewModelFactory::class.java)).get(SCLoginBottomSheetViewModel::class.java)
    }
    private val navigator: SCLoginBottomSheetNavigator by inject()
    private val experimentResourcesProvider: ExperimentBottomSheetValueProposalResProvider by inject()

    /**
     * These are assigned in onViewCreated; any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var headerImage: ImageView
    private lateinit var sloganText: TextView
    private lateinit var facebookButton: Button
    private lateinit var googleButton: Button
    private lateinit var loginButton: Button

    /**
     * The framework re-creates fragments through a no-argument constructor; this one resolves the
     * delegate from Injector.
     */
    @Suppress("unused")
    constructor() : this(Injector.get(SCSocialLoginViewDelegateImpl::class.java))

    /**
     * Rebuilds the sheet's loading state from the view model after a resume.
     */
    override fun isOrientationGotChanged() {
        viewModel.updateScreenState()
    }

    /**
     * Called for SocialLoginFailed and shows the delegate's authorization error for the named
     * provider.
     */
    fun startSocialLogin(socialLoginProviderName: String) {
        socialLoginViewDelegateImpl.showAuthorizationError(socialLoginProviderName)
    }

    /**
     * Called for SocialLoginConflict and shows the delegate's missing-email error for the named
     * provider.
     */
    fun startSocialRegistration(socialLoginProviderName: String) {
        socialLoginViewDelegateImpl.showMissingEmailError(socialLoginProviderName)
    }

    /**
     * Passing the fragment lets the Facebook flow deliver its result to this fragment's
     * onActivityResult.
     */
    fun delegateSocialLogin(callingFragment: Fragment) {
        socialLoginViewDelegateImpl.loginWithFacebook(callingFragment)
    }

    fun delegateSocialSignIn(callingFragment: Fragment) {
        socialLoginViewDelegateImpl.loginWithGoogle(callingFragment)
    }

    /**
     * The sheet is dismissed before the login screen starts with the user model, so it does not
     * stay behind that screen.
     */
    private fun launchSocialLogin(userModel: SCSocialLoginUserModel) {
        dismiss()
        navigator.launchLoginWithUser(this, userModel)
    }

    private fun launchLoginScreen() {
        navigator.launchLogin(this)
    }

    private fun showGenericError() {
        notificationUtil.show(ErrorMessage(LoginSkillsStrings.sc_error_generic))
    }

    private fun dismissWithToast(message: String) {
        dismiss()
        toastUtil.showToast(message, Toast.LENGTH_LONG)
    }

    /**
     * Dismisses first, then starts the login screen with request code 10, whose result the check
     * in onActivityResult ignores.
     */
    private fun dismissAndLaunchDefaultLogin() {
        dismiss()
        navigator.launchDefaultLogin(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to the delegate first, whatever its request code, so the social login
        // flows can finish.
        socialLoginViewDelegateImpl.onActivityResult(requestCode, resultCode, data)
        // Result code 1004 from the login screen closes the sheet
        if (requestCode == 30 && resultCode == 1004) {
            dismiss()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The cast throws if the fragment has no activity; the following calls use the buttons,
        // which onViewCreated has already assigned.
        socialLoginViewDelegateImpl.attach(activity as Activity, viewModel)
        observeViewActions()
        observeLoadingState()
        updateSocialButtonVisibility()
        bindClickListeners()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(LoginLayouts.sc_fragment_login_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        headerImage = view.findViewById(LoginResourceIds.headerImage)
        // Icon and slogan both come from the experiment provider, so they always match the same
        // flag value.
        val iconDrawable = AppCompatResources.getDrawable(view.context, experimentResourcesProvider.iconResId)
        headerImage.setImageDrawable(iconDrawable)
        sloganText = view.findViewById(LoginResourceIds.bottomSheetMessage)
        sloganText.text = getString(experimentResourcesProvider.labelResId)
        facebookButton = view.findViewById(LoginResourceIds.facebookLoginButton)
        googleButton = view.findViewById(LoginResourceIds.googleLoginButton)
        loginButton = view.findViewById(LoginResourceIds.loginButton)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the login screen or from a social login
        // flow.
        viewModel.onPageShown()
    }

    private fun observeViewActions() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // events never reach views that no longer exist.
        viewModel.events.observe(viewLifecycleOwner, Observer { viewEvent ->
            when (viewEvent) {
                is SCLoginBottomSheetViewModel.ViewModelEvent.ShowLogin -> delegateSocialLogin(this)
                is SCLoginBottomSheetViewModel.ViewModelEvent.ShowSignUp -> delegateSocialSignIn(this)
                is SCLoginBottomSheetViewModel.ViewModelEvent.LoginSucceeded -> launchSocialLogin(viewEvent.userModel)
                is SCLoginBottomSheetViewModel.ViewModelEvent.SocialLoginFailed -> startSocialLogin(viewEvent.socialLoginProviderName)
                is SCLoginBottomSheetViewModel.ViewModelEvent.SocialLoginConflict -> startSocialRegistration(viewEvent.socialLoginProviderName)
                is SCLoginBottomSheetViewModel.ViewModelEvent.Close -> launchLoginScreen()
                is SCLoginBottomSheetViewModel.ViewModelEvent.Dismissed -> showGenericError()
                is SCLoginBottomSheetViewModel.ViewModelEvent.ShowMessage -> dismissWithToast(viewEvent.message)
                is SCLoginBottomSheetViewModel.ViewModelEvent.ShowNewUserPrompt -> dismissAndLaunchDefaultLogin()
            }.exhaustive
        })
    }

    private fun observeLoadingState() {
        // Idle enables all three buttons and LoginInProgress disables them, so no second login can
        // start while one is running.
        viewModel.screenState.observe(viewLifecycleOwner, Observer { event ->
            when (event) {
                is SCLoginBottomSheetViewModel.ScreenState.Idle -> setButtonsEnabled(enabled = true)
                is SCLoginBottomSheetViewModel.ScreenState.LoginInProgress -> setButtonsEnabled(enabled = false)
            }.exhaustive
        })
    }

    private fun updateSocialButtonVisibility() {
        // Visibility is set once, when the view is first wired, from the view model's provider
        // checks.
        googleButton.visibility = viewModel.isGoogleLoginEnabled().toVisibility()
        facebookButton.visibility = viewModel.isFacebookLoginEnabled().toVisibility()
    }

    private fun setButtonsEnabled(enabled: Boolean) {
        loginButton.isEnabled = enabled
        googleButton.isEnabled = enabled
        facebookButton.isEnabled = enabled
    }

    private fun bindClickListeners() {
        loginButton.setClickAction { viewModel.onLoginClick() }
        googleButton.setClickAction { viewModel.onGoogleClick() }
        facebookButton.setClickAction { viewModel.onFacebookClick() }
    }

    companion object {
        @JvmStatic
        fun newInstance(isSingleListingViewMode: Boolean = true): SCLoginBottomSheetFragment {
            return SCLoginBottomSheetFragment().apply {
                arguments = Bundle().apply { putBoolean(ARGUMENTS_IS_SINGLE_LISTING_VIEW_MODE, isSingleListingViewMode) }
            }
        }

        private const val ARGUMENTS_IS_SINGLE_LISTING_VIEW_MODE = "isSingleListingViewModeKey"
    }
}
