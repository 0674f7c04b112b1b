/*
 * Hosts the login wall screen: a login form, a reset-password action and a sign-up button, all
 * driven by SCLoginWallViewModel. On first creation it asks the view model for a SmartLock
 * credential, then renders the view model's screen state (which enables or disables the form) and
 * turns each one-off event into navigation, messages or a SmartLock resolution. SmartLock
 * resolutions come back through onActivityResult, where the request code picks the handler; a
 * chosen account fills the form and is handed back to the view model to log in. The view binding
 * exists only between onCreateView and onDestroyView, and every helper reaches it through
 * requireBinding.
 */
package com.stepstone.feature.login.presentation.loginflow.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorExtras
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.common.api.ResolvableApiException
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.message.MessageData
import com.stepstone.base.util.message.SCNotificationUtil
import com.stepstone.base.util.message.SCToastUtil
import com.stepstone.feature.login.domain.mapper.SCSmartLockCredentialPresentationMapper
import com.stepstone.feature.login.presentation.loginflow.SCLoginFlowNavigator
import com.stepstone.feature.login.presentation.loginflow.viewmodel.SCLoginWallViewModel
import com.stepstone.feature.login.presentation.loginflow.viewmodel.SCLoginWallViewModel.LoginWallEvent as Event
import com.stepstone.feature.login.presentation.loginflow.viewmodel.SCLoginWallViewModel.LoginWallState as ScreenState
import databinding.LoginWallBinding
import dialogs.DeleteCredentialDialogBuilder
import dialogs.SaveCredentialDialogBuilder
import injection.ServiceLocator
import intents.IntentExtras
import resources.R
import timber.log.Timber
import toothpick.ktp.delegate.EagerDelegateProvider
import transition.setClickAction

class SCLoginWallFragment : SCFragment() {

    /**
     * Nullable because the views exist only from onCreateView until onDestroyView; use
     * requireBinding so an access outside that window fails at once.
     */
    private var binding: LoginWallBinding? = null

    /**
     * Read once on first use; a missing argument or a value that is not a String gives null, and a
     * non-null value is prefilled and locked in the form by setupViews.
     */
    private val emailArgument: String? by lazy { arguments?.get(EMAIL_KEY) as? String }

    private val navigator: SCLoginFlowNavigator by EagerDelegateProvider(SCLoginFlowNavigator::class.java)
    private val toastUtil: SCToastUtil by EagerDelegateProvider(SCToastUtil::class.java)
    private val notificationUtil: SCNotificationUtil by EagerDelegateProvider(SCNotificationUtil::class.java)
    private val smartLockCredentialMapper: SCSmartLockCredentialPresentationMapper by EagerDelegateProvider(SCSmartLockCredentialPresentationMapper::class.java)

    /**
     * Scoped to this fragment's ViewModelStore, so a fragment recreated on a configuration change
     * gets the same instance and its pending state.
     */
    private val viewModel: SCLoginWallViewModel by lazy {
        ViewModelProvider(this, ServiceLocator.getInstance(ViewModelFactory::class.java))
            .get(SCLoginWallViewModel::class.java)
    }

    /**
     * Needs the view to exist, because requireBinding and viewLifecycleOwner both fail before
     * onCreateView.
     */
    override fun onFragmentCreated(savedInstanceState: Bundle?) {
        super.onFragmentCreated(savedInstanceState)
        setupViews()
        observeViewModel()
        // Only on a fresh start, so a recreated fragment does not ask for a SmartLock credential a
        // second time.
        if (savedInstanceState == null) {
            viewModel.requestSmartLockCredential()
        }
    }

    override fun getLayoutResId(): Int = R.layout.sc_fragment_login_wall

    override fun updateLoginButtonState() {
        // True only when the email argument holds visible text; for example "  " or a missing
        // argument gives false.
        viewModel.trackPageVisibility(!(emailArgument.isNullOrBlank()))
    }

    /**
     * Request codes not listed are ignored; code 25 finishes login whatever the result code, while
     * the other handlers act only on RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            SAVE_SMART_LOCK_CREDENTIAL_REQUEST_CODE -> viewModel.onLoginCompleted()
            SMART_LOCK_CREDENTIAL_HINT_REQUEST_CODE -> onCredentialHintReceived(resultCode, data)
            SMART_LOCK_CHOOSE_ACCOUNT_REQUEST_CODE -> onCredentialSelected(resultCode, data)
            SAVE_CREDENTIAL_REQUEST_CODE -> onSaveCredentialResult(resultCode)
            DELETE_CREDENTIAL_REQUEST_CODE -> onDeleteCredentialResult(resultCode)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.d("onCreateView: %s", this)
        trackerManager.track("Creating view for fragment: ${this::class.java.simpleName}")

        // The container is passed only for layout params; the fragment manager attaches the root
        // itself.
        binding = LoginWallBinding.inflate(inflater, container, false)
        return requireNotNull(binding).root
    }

    override fun onDestroyView() {
        // Cleared before super so no view reference outlives the view; any later requireBinding
        // call throws.
        binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        // Runs before super while the view still exists, so the keyboard is closed when the screen
        // leaves the foreground.
        requireBinding().loginForm.hideKeyboard()
        super.onPause()
    }

    private fun setupViews() {
        requireBinding().run {
            loginForm.setupValidation()
            // A passed email is filled in and locked, so the user can only supply the password.
            emailArgument?.let {
                loginForm.setEmailInputValue(it)
                loginForm.lockEmailField()
            }
            loginForm.setOnLoginButtonClick { username, password -> onLoginButtonClick(username, password) }
            loginForm.hideKeyboard()
            resetPassword.setOnButtonClick { goToResetPassword() }

            signUpButton.setClickAction { viewModel.onSignUpClicked() }
        }
    }

    private fun observeViewModel() {
        // Tied to the view lifecycle, so updates stop when the view is destroyed and resume on a
        // new one.
        viewModel.screenState.observe(viewLifecycleOwner) { state ->
            when (state) {
                ScreenState.LoginLoading -> setFormEnabled(false)
                ScreenState.LoginIdle -> setFormEnabled(true)
            }
        }
        // Each event type maps to one UI action; ResolveApiException and ShowSmartLockSaveRequest
        // share one path and differ only in the request code that later routes the result.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                Event.ShowError -> showRegistrationFailed()
                Event.NavigateToDashboard -> navigator.finishLoginFlow()
                is Event.ShowWelcomeMessage -> showErrorToast(event.message)
                is Event.NavigateToRegistration -> navigateToRegistration(event.email)
                is Event.ShowRegistrationUnavailable -> navigateToSignUp()
                // Lets the form mark its own empty or invalid fields.
                Event.ShowMissingInput -> requireBinding().loginForm.validate()
                is Event.PrefillEmail -> showAutomaticLoginError(event.email)
                is Event.LoginWallError -> onSmartLockDismissed()
                is Event.ResolveApiException -> resolveSmartLockException(event.apiException, SMART_LOCK_CHOOSE_ACCOUNT_REQUEST_CODE)
                is Event.ShowSmartLockSaveRequest -> resolveSmartLockException(event.apiException, SAVE_SMART_LOCK_CREDENTIAL_REQUEST_CODE)
            }
        }
    }

    private fun onLoginButtonClick(username: String, password: String) {
        requireBinding().loginForm.hideKeyboard()
        viewModel.submitLogin(username, password)
    }

    private fun showRegistrationFailed() {
        notificationUtil.showNotification(getString(R.string.registration_notification_failed), 0)
    }

    private fun showErrorToast(message: String) {
        // The toast is shown and the flow is finished right away, so the message stays visible
        // after the screen closes.
        toastUtil.showToast(message, Toast.LENGTH_LONG)
        navigator.finishLoginFlow()
    }

    private fun showLoginRequestFailed() {
        notificationUtil.showMessage(MessageData(R.string.login_request_failed))
    }

    private fun setFormEnabled(isEnabled: Boolean) {
        requireBinding().run {
            loginForm.setComponentState(isEnabled)
            resetPassword.setComponentState(isEnabled)
            signUpButton.isEnabled = isEnabled
        }
    }

    private fun navigateToSignUp() {
        navigator.navigateToCreateAccount()
    }

    private fun navigateToRegistration(prefillEmail: String) {
        navigator.navigateToRegistration(
            getTransitionPairs(),
            createArguments(prefillEmail)
        )
    }

    private fun goToResetPassword() {
        navigator.navigateToForgotPassword()
    }

    private fun showAutomaticLoginError(prefillEmail: String) {
        // The message goes through the host activity, and the email is put back so the user can
        // retry by hand.
        baseActivity.showMessage(MessageData(R.string.login_automatic_login_error_message))
        requireBinding().loginForm.setEmailInputValue(prefillEmail)
    }

    private fun resolveSmartLockException(exception: ResolvableApiException, requestCode: Int) {
        navigator.resolveApiException(exception, requestCode)
    }

    private fun onSmartLockDismissed() {
        navigator.showHintPicker()
    }

    private fun onSaveCredentialResult(resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            // Only a confirmed save shows the dialog and starts login-flow tracking; a cancel does
            // nothing.
            SaveCredentialDialogBuilder(baseActivity).build().show()
            viewModel.trackLoginFlowStart()
        }
    }

    private fun onDeleteCredentialResult(resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            DeleteCredentialDialogBuilder(baseActivity).build().show()
        }
    }

    private fun onCredentialHintReceived(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            // An OK result without data is treated as a broken state and throws.
            data ?: throw IllegalStateException("Credential not present for SmartLock hints.")
            // The cast throws if the extra is absent; only the credential id is used, to fill the
            // email field.
            val credential = IntentExtras.getParcelable(data, Credential.EXTRA_KEY) as Credential
            requireBinding().loginForm.setEmailInputValue(credential.id)
        }
    }

    private fun onCredentialSelected(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            data ?: throw IllegalStateException("Credential not present for SmartLock when account selected.")
            // Unlike the hint path, a missing credential is skipped here rather than thrown.
            val credential = data.getParcelableExtra<Credential>(Credential.EXTRA_KEY)
            if (credential != null) {
                val id = credential.id
                requireBinding().loginForm.setEmailInputValue(id)
                requireBinding().loginForm.setPasswordInputValue(credential.password)
                // Fills both fields so the form matches what is being submitted, then logs in with
                // the mapped credential.
                viewModel.logUserInWithSmartLockCredential(smartLockCredentialMapper.map(credential))
            }
        }
    }

    // Shared element pairs for the transition to the registration screen
    private fun getTransitionPairs(): FragmentNavigator.Extras = with(requireBinding()) {
        // Each view is paired with a transition name; the destination must tag its views with the
        // same names for the shared-element animation to match them.
        FragmentNavigatorExtras(
            header.title to TRANSITION_ANIMATION_NAME_TITLE,
            header.subtitle to TRANSITION_ANIMATION_NAME_SUBTITLE,
            loginForm.emailInputLayout to TRANSITION_ANIMATION_NAME_EMAIL,
            loginForm.loginButton to TRANSITION_ANIMATION_NAME_BUTTON
        )
    }

    /**
     * Called here only with the default, so "blocked" is always false; "email" is the same key
     * this fragment reads its own argument with.
     */
    private fun createArguments(prefillEmail: String, isUserBlocked: Boolean = false): Bundle =
        Bundle().apply {
            putString("email", prefillEmail)
            putBoolean("blocked", isUserBlocked)
        }

    /**
     * Throws IllegalArgumentException when called outside the view's lifetime.
     */
    private fun requireBinding(): LoginWallBinding = requireNotNull(binding)

    /**
     * The request codes must stay distinct, since onActivityResult chooses a handler by code
     * alone.
     */
    companion object {
        private const val EMAIL_KEY = "email"
        private const val SMART_LOCK_CREDENTIAL_HINT_REQUEST_CODE = 26
        private const val SMART_LOCK_CHOOSE_ACCOUNT_REQUEST_CODE = 27
        private const val SAVE_SMART_LOCK_CREDENTIAL_REQUEST_CODE = 25
        private const val SAVE_CREDENTIAL_REQUEST_CODE = 10
        private const val DELETE_CREDENTIAL_REQUEST_CODE = 11

        private const val TRANSITION_ANIMATION_NAME_TITLE = "title"
        private const val TRANSITION_ANIMATION_NAME_SUBTITLE = "subtitle"
        private const val TRANSITION_ANIMATION_NAME_EMAIL = "emailInput"
        private const val TRANSITION_ANIMATION_NAME_BUTTON = "mainButton"
    }
}
