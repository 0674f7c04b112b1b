/*
 * Shows the welcome step of the first-visit flow: it inflates a view binding, wires the login
 * buttons, social providers and logo to a view model from the service locator, and reacts to that
 * view model's LiveData. Screen state only toggles whether login controls are enabled, while
 * one-shot events drive the progress bar, the listing counter header, messages and navigation
 * through the navigator or the social login authenticator. Activity results go first to the
 * authenticator and are then checked for a successful login. onViewCreated fixes the setup order:
 * attach the authenticator, find the listener, build views, observe, request permissions, then
 * tell the view model the view is ready.
 */
package com.stepstone.feature.firstvisit.presentation.view.welcome

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.util.SCRequestPermissionUtil
import com.stepstone.base.util.animation.SCAnimationUtil
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.message.MessageData
import com.stepstone.base.util.message.SCNotificationUtil
import com.stepstone.base.util.message.SCToastUtil
import com.stepstone.feature.firstvisit.presentation.navigator.FirstVisitNavigator
import com.stepstone.feature.firstvisit.presentation.view.FirstVisitActivity
import com.stepstone.feature.firstvisit.presentation.view.FirstVisitStep
import com.stepstone.feature.firstvisit.presentation.view.welcome.headercomponent.HeaderSectionComponent
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitWelcomeViewModel
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitWelcomeViewModel.ScreenState
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitWelcomeViewModel.Event as ViewModelEvent
import app.resources.LocaleDefaults
import databinding.FragmentWelcomeBinding
import app.intents.ActivityNavigator
import transition.gone as hide
import transition.setClickAction as onClick
import transition.visible as show
import interpolator.FadeInInterpolator
import listener.FirstVisitListener
import injection.ServiceLocator
import resources.FirstVisitScreen
import resources.R
import co.solmetro.android.core.api.feature.user.social.SocialProvider
import com.stepstone.base.core.assistedlogin.presentation.sociallogin.SCSocialLoginViewAuthenticator
import toothpick.InjectConstructor
import toothpick.ktp.delegate.EagerDelegateProvider

@InjectConstructor
internal class FirstVisitWelcomeFragment(
    private val navigator: FirstVisitNavigator,
    private val notificationUtil: SCNotificationUtil,
    private val toastUtil: SCToastUtil,
    private val animationUtil: SCAnimationUtil,
    private val debugViewIntentFactory: ActivityNavigator
) : SCFragment() {

    /**
     * Created on first use with the factory from ServiceLocator and scoped to this fragment, so it
     * outlives view recreation while the fragment lives.
     */
    private val viewModel: FirstVisitWelcomeViewModel by lazy {
        ViewModelProvider(
            this,
            ServiceLocator[ViewModelFactory::class.java]
        ).get(FirstVisitWelcomeViewModel::class.java)
    }

    /**
     * Resolved through Toothpick delegates rather than the constructor.
     */
    private val socialLoginViewAuthenticator by EagerDelegateProvider(SCSocialLoginViewAuthenticator::class.java)
    private val requestPermissionUtil by EagerDelegateProvider(SCRequestPermissionUtil::class.java)

    /**
     * Assigned in onViewCreated; onResume reads it, so it relies on onViewCreated having run for
     * this instance.
     */
    private lateinit var firstVisitListener: FirstVisitListener

    /**
     * Non-null only between onCreateView and onDestroyView; other code reads it through binding.
     */
    private var _binding: FragmentWelcomeBinding? = null

    /**
     * Chosen once in setUpViews between two header views by login mode; later counter and loading
     * updates target whichever was chosen.
     */
    private lateinit var headerComponent: HeaderSectionComponent

    override fun getLayoutResId() = R.layout.fragment_welcome

    /**
     * Fragment arguments win; only when they lack the extra is the host activity's intent read,
     * and that cast requires the host to be FirstVisitActivity. The value can still be null when
     * neither carries it.
     */
    override fun readEntranceSource() {
        val entranceSource =
            arguments?.getString(EXTRA_ENTRANCE_SOURCE) ?: (activity as FirstVisitActivity).intent
                .getStringExtra(
                    EXTRA_ENTRANCE_SOURCE
                )

        viewModel.setEntranceSource(entranceSource)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The authenticator sees every result before the local check, whatever the request code.
        socialLoginViewAuthenticator.onActivityResult(requestCode, resultCode, data)
        handleActivityResult(requestCode, resultCode)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentWelcomeBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        // Cleared so the released view hierarchy is not held after the view is gone.
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onScreenResumed()
        firstVisitListener.onScreenShown(FirstVisitScreen.welcomeFragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        socialLoginViewAuthenticator.attach(scActivity, viewModel)
        // Must be set before onResume, which reports the shown screen through it.
        firstVisitListener = fragmentUtil.find(this, FirstVisitListener::class.java)
        setUpViews()
        observeScreenState()
        observeViewState()
        setUpLogoLongClick()
        // Runs after both observers are registered, so events the view model emits in response
        // reach this view.
        requestPermissionUtil.requestPermissions()
        viewModel.onViewReady()
    }

    private fun disableLoginActions() {
        binding.run {
            loginLaterButton.isEnabled = false
            loginSection.setState(isEnabled = false)
        }
    }

    private fun openDebugView() {
        debugViewIntentFactory.startFromActivity(requireActivity())
    }


    private fun enableLoginActions() {
        binding.run {
            loginLaterButton.isEnabled = true
            loginSection.setState(isEnabled = true)
        }
    }

    /**
     * requireNotNull throws IllegalArgumentException when read before onCreateView or after
     * onDestroyView.
     */
    private val binding
        get() = requireNotNull(_binding)

    /**
     * Also the click action of the later button; navigation happens before the view model is told.
     */
    private fun goToNextStep() {
        navigator.navigateTo(FirstVisitStep.IntroductionStep)
        viewModel.onNextScreenOpened()
    }

    private fun handleActivityResult(requestCode: Int, resultCode: Int) {
        // Only this exact request and result code pair counts as a successful login; any other
        // pair is ignored here.
        if (requestCode == 30 && resultCode == 1004) {
            viewModel.onLoginResultOk()
        }
    }

    /**
     * Three independent checks: login mode shows and fades in the login section, otherwise hides
     * it and relabels the later button with the generic next text; the later button is hidden only
     * when login-later and login mode both hold; while loading, the progress bar gives way to the
     * value proposition. Each fade lasts 500 ms.
     */
    private fun updateViewState() {
        binding.run {
            if (viewModel.isLoginMode()) {
                loginSection.show()
                animationUtil.fadeIn(500, FadeInInterpolator(), loginSection)
            } else {
                loginSection.hide()
                loginLaterButton.text = getString(R.string.generic_option_next)
            }

            if (viewModel.hasLoginLater() && viewModel.isLoginMode()) {
                loginLaterButton.hide()
            } else {
                loginLaterButton.show()
                animationUtil.fadeIn(500, FadeInInterpolator(), loginLaterButton)
            }

            if (viewModel.isLoading()) {
                progressBar.hide()
                loginValueProposition.let {
                    it.show()
                    animationUtil.fadeIn(500, FadeInInterpolator(), it)
                }
            }
        }
    }


    /**
     * Ignored while the view model reports loading. A null counter hides the header and shows the
     * generic error; a value such as 42 is set on the header, which fades in over 500 ms while the
     * progress bar fades out.
     */
    private fun showListingCounter(counter: Int?) {
        if (viewModel.isLoading()) return
        binding.run {
            if (counter == null) {
                progressBar.hide()
                headerComponent.hide()
                showGenericError()
            } else {
                progressBar.hide()
                headerComponent.show()
                headerComponent.setCounter(counter)
                animationUtil.fadeOut(500, progressBar)
                animationUtil.fadeIn(500, FadeInInterpolator(), headerComponent)
            }
        }
    }

    private fun observeViewState() {
        // Bound to viewLifecycleOwner so delivery stops at onDestroyView, when the binding is
        // cleared.
        viewModel.events.observe(viewLifecycleOwner) {
            when (it) {
                ViewModelEvent.LoadingCounter -> showLoading()
                is ViewModelEvent.CounterValue -> showListingCounter(it.value)
                is ViewModelEvent.LoginCancelled -> showGenericError()
                // Leads to goToNextStep, the same path as the later button.
                ViewModelEvent.ShowLoginSection -> goToNextStep()
                is ViewModelEvent.GoToLoginFlow -> navigator.openLoginFlow(this, it.value)
                is ViewModelEvent.ShowEmailInput -> navigator.openEmailInput(this)
                ViewModelEvent.ShowPasswordless -> navigator.openPasswordless(this)
                is ViewModelEvent.RegisterNewUser -> navigator.openRegistration()
                // Privacy and terms pages are opened by the authenticator, not the navigator.
                ViewModelEvent.OpenPrivacy -> socialLoginViewAuthenticator.openPrivacy(this)
                ViewModelEvent.OpenTerms -> socialLoginViewAuthenticator.openTerms(this)
                is ViewModelEvent.LoginSuccess -> showError(it.value)
                is ViewModelEvent.MagicLinkSent -> notificationUtil.showMessage(MessageData(R.string.login_automatic_login_error_message))
                is ViewModelEvent.AuthorizationError -> socialLoginViewAuthenticator.handleError(it.value)
                is ViewModelEvent.SocialLoginMissingEmailError -> socialLoginViewAuthenticator.showMissingEmailError(it.value)
            }
        }
    }

    private fun observeScreenState() {
        // Loading disables the later button and the login section; Idle enables both again, so
        // user actions are blocked while the view model is busy.
        viewModel.screenState.observe(viewLifecycleOwner) {
            when (it) {
                ScreenState.Loading -> disableLoginActions()
                ScreenState.Idle -> enableLoginActions()
            }
        }
    }

    /**
     * Shows the text as a long toast and then always advances to the introduction step.
     */
    private fun showError(error: String) {
        toastUtil.show(error, Toast.LENGTH_LONG)
        goToNextStep()
    }

    private fun setUpLoginSection() {
        binding.loginSection.apply {
            setOnEmailLoginClickListener {
                viewModel.onEmailLoginClicked()
            }
            setOnGoogleLoginClickListener {
                viewModel.onGoogleLoginClicked()
            }
            setOnFacebookLoginClickListener {
                viewModel.onFacebookLoginClicked()
            }
        }
        // A tap advances directly, without asking the view model first.
        binding.loginLaterButton.onClick(::goToNextStep)
    }

    private fun setUpLogo() {
        binding.logo.run {
            show()
            animationUtil.fadeIn(500, FadeInInterpolator(), this)
        }
    }

    private fun setUpSocialProviders() {
        // Every SocialProvider value is offered in declaration order; the selected one is
        // forwarded to the view model.
        binding.loginValueProposition.setProviders(SocialProvider.values().toList()) { selectedProvider ->
            viewModel.onSocialProviderSelected(selectedProvider)
        }
    }

    private fun setUpViews() {
        binding.run {
            // Decided by login mode at setup time; it does not change if the mode changes later.
            headerComponent = if (viewModel.isLoginMode()) listingCounter else listingCounterLoggedIn
            setUpSocialProviders()
            setUpLoginSection()
            setUpLogo()
            updateViewState()
        }
    }

    private fun setUpLogoLongClick() {
        // When the locale default flag is enabled no long-click listener is attached, so the debug
        // screen cannot be opened.
        if (LocaleDefaults.defaultEnabled) {
            return
        }

        binding.logo.setOnLongClickListener {
            openDebugView()
            // Returning true consumes the long click so no regular click follows.
            true
        }
    }

    private fun showLoading() {
        // Skipped when the view model already reports loading; otherwise the progress bar replaces
        // the header.
        if (viewModel.isLoading()) return
        binding.run {
            progressBar.show()
            headerComponent.hide()
        }
    }

    private fun showGenericError() {
        notificationUtil.showMessage(
            MessageData(R.string.generic_error)
        )
    }

    companion object {
        /**
         * readEntranceSource looks this key up in the fragment arguments and then in the activity
         * intent.
         */
        internal const val EXTRA_ENTRANCE_SOURCE = "appEntranceSource"
    }
}
