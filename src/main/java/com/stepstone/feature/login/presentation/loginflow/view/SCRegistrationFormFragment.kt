/*
 * Shows a registration form, seeds its view model from an optional user model passed in the
 * arguments, and reacts to that view model. Three observed streams drive the screen. Loading state
 * enables or disables the form. One-off events show toasts, notifications or input errors, close
 * the flow, or navigate onward with shared-element transitions. Model state refills the inputs.
 * Confirm clicks send the three typed values back to the view model. The binding exists only
 * between onCreateView and onDestroyView, so requireBinding works only inside that window.
 */
package com.stepstone.feature.login.presentation.loginflow.view

import android.os.Bundle
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorExtras
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.domain.model.SCUserRegisterModel
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.message.SCNotificationUtil
import com.stepstone.base.util.message.SCToastUtil
import com.stepstone.feature.login.presentation.loginflow.SCLoginFlowNavigator
import com.stepstone.feature.login.presentation.loginflow.viewmodel.SCRegistrationFormViewModel
import databinding.RegistrationFormBinding
import injection.ServiceLocator
import util.exhaustive
import resources.LayoutResources
import resources.StringResources
import timber.log.Timber
import toothpick.ktp.delegate.inject

class SCRegistrationFormFragment : SCFragment() {

    companion object {
        private const val EXTRA_REGISTRATION_USER_MODEL = "userRegistrationModel"
        private const val EXTRA_EMAIL = "email"
    }

    /**
     * Nulled in onDestroyView so the fragment holds no view after the view is gone; requireBinding
     * throws IllegalArgumentException when it is null.
     */
    private var binding: RegistrationFormBinding? = null
    private val toastUtil by inject<SCToastUtil>()
    private val notificationUtil by inject<SCNotificationUtil>()
    private val navigator by inject<SCLoginFlowNavigator>()
    /**
     * Created on first access through the injected factory; ViewModelProvider scoped to this
     * fragment returns the same instance while the fragment's store lives, including across
     * configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ServiceLocator.getInstance(ViewModelFactory::class.java))
                .get(SCRegistrationFormViewModel::class.java)
    }

    /**
     * Null when the argument is missing or is not an SCUserRegisterModel.
     */
    private val userRegisterModel by lazy {
        arguments?.get(EXTRA_REGISTRATION_USER_MODEL) as? SCUserRegisterModel
    }

    private fun requireBinding() = requireNotNull(binding)

    /**
     * True when any of e-mail, first name or last name is neither null nor blank. For example, an
     * e-mail with a blank last name gives true, and all three null or blank give false.
     */
    private fun hasPrefilledFields(user: SCUserRegisterModel?) =
            user?.email?.isNotBlank() == true
                    || user?.firstName?.isNotBlank() == true
                    || user?.lastName?.isNotBlank() == true

    /**
     * Rebuilt on every access, pairing the header title, subtitle and confirm button with the
     * transition names "title", "subtitle" and "mainButton". The destination needs matching names
     * for the elements to animate across.
     */
    private val sharedElements: FragmentNavigator.Extras
        get() = FragmentNavigatorExtras(
                requireBinding().registrationHeader.title to "title",
                requireBinding().registrationHeader.subtitle to "subtitle",
                requireBinding().registrationForm.confirmButton to "mainButton"
        )

    override val layoutResId: Int
        get() = LayoutResources.sc_fragment_registration_form

    override fun loadInitialData() {
        viewModel.trackScreenView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedElementEnterTransition = TransitionInflater.from(context).inflateTransition(android.R.transition.move)
        // Seeds only on a fresh start, so recreation does not overwrite the model the retained
        // view model already holds; missing arguments fall back to an empty model.
        if (savedInstanceState == null) {
            viewModel.setRegisterModel(userRegisterModel ?: SCUserRegisterModel())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Timber.d("onCreateView: %s", this)
        trackerManager.log("Creating view for fragment: ${SCRegistrationFormFragment::class.java.simpleName}")
        // Uses the fragment's own layoutInflater rather than the parameter; attachToRoot is false
        // because the fragment attaches the returned root itself.
        return RegistrationFormBinding.inflate(layoutInflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        // Cleared before super so nothing touches the binding once the view is being torn down.
        binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        // Safe to require here because onPause always runs before onDestroyView.
        requireBinding().registrationForm.hideKeyboard()
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupComponent()
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.screenState.observe(viewLifecycleOwner) {
            when (it) {
                SCRegistrationFormViewModel.LoadingState.Loading -> updateComponentState(false)
                SCRegistrationFormViewModel.LoadingState.Idle -> updateComponentState(true)
            }.exhaustive
        }

        viewModel.screenEvents.observe(viewLifecycleOwner) {
            when (it) {
                is SCRegistrationFormViewModel.ScreenEvent.SuccessNotification -> {
                    // The resource string gets the event's name as its format argument, and the
                    // toast is shown before the flow closes.
                    toastUtil.showToast(getString(it.resId, it.name), Toast.LENGTH_LONG)
                    navigator.close()
                }
                SCRegistrationFormViewModel.ScreenEvent.RegistrationError -> showRegistrationFailedNotification()
                SCRegistrationFormViewModel.ScreenEvent.EmptyInput -> {
                    requireBinding().registrationForm.showEmptyInputErrors()
                }
                is SCRegistrationFormViewModel.ScreenEvent.ShowMagicLinkSent -> {
                    // A sent magic link leads to navigateToRegistration with the e-mail as an
                    // argument.
                    navigateToEmailScreen(it.email)
                }
                is SCRegistrationFormViewModel.ScreenEvent.MagicLinkFailed -> {
                    // A failed magic link falls back to the password screen for the same e-mail.
                    navigateToEmailLoginScreen(it.email)
                }
                is SCRegistrationFormViewModel.ScreenEvent.ErrorResource -> {
                    toastUtil.showToast(getString(it.resId), Toast.LENGTH_LONG)
                    navigator.close()
                }
            }.exhaustive
        }

        // Each emitted model refills all three inputs and revalidates them.
        viewModel.registerModelState.observe(viewLifecycleOwner) {
            bindUserData(it)
        }
    }

    private fun setupComponent() = requireBinding().registrationForm.apply {
        // Hides the keyboard first so it does not stay open over the opened URL.
        setLegalText {
            this.hideKeyboard()
            navigator.openUrl(it)
        }
        setOnConfirmClick { email, firstName, lastName ->
            hideKeyboard()
            viewModel.updateAndSubmit(email, firstName, lastName)
        }
        // The title comes from the argument model, not from later view model state, so it reflects
        // only what the screen was opened with.
        updateTitle(userRegisterModel)
    }

    private fun updateTitle(model: SCUserRegisterModel?) = requireBinding().registrationHeader.apply {
        // For example, arguments carrying only firstName "Ann" give the prefilled-fields title,
        // while null arguments give the create-account title.
        setTitle(getString(if (hasPrefilledFields(model)) StringResources.registration_prefilled_fields_title
        else StringResources.registration_create_account_title))
    }

    private fun updateComponentState(isEnabled: Boolean) = requireBinding().registrationForm.setComponentState(isEnabled)

    private fun bindUserData(model: SCUserRegisterModel?) =
            with(requireBinding().registrationForm) {
                // the e-mail field stays editable only when no e-mail is known yet
                setInputField(emailInputLayout, model?.email, model?.email.isNullOrEmpty())
                // First and last name stay editable whatever their value; validateFields runs
                // after all three are set.
                setInputField(firstNameInputLayout, model?.firstName, true)
                setInputField(lastNameInputLayout, model?.lastName, true)
                validateFields()
            }

    private fun showRegistrationFailedNotification() {
        notificationUtil.showNotification(getString(StringResources.registration_notification_failed), 0)
    }

    private fun navigateToEmailScreen(email: String) {
        navigator.navigateToRegistration(
                extras = sharedElements,
                args = createArguments(email)
        )
    }

    private fun navigateToEmailLoginScreen(email: String) {
        navigator.navigateToPassword(
                extras = sharedElements,
                args = createArguments(email)
        )
    }

    /**
     * Stored under the "email" key for the next screen.
     */
    private fun createArguments(email: String) = Bundle().apply {
        putString(EXTRA_EMAIL, email)
    }
}
