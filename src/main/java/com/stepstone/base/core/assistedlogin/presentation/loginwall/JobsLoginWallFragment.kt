/*
 * Shows a login wall whose image, title and subtitle come from resource ids that create stores in
 * the fragment arguments, and forwards button taps to JobsLoginWallViewModel. The view model
 * answers through two LiveData streams observed from onViewCreated. Events start navigator flows,
 * drive socialLoginViewAuthenticator or show messages, while state enables or disables the login
 * section. Activity results go first to socialLoginViewAuthenticator and then to
 * handleLoginResult, which may run the callback passed to setResultCallback. The lazy fields read
 * the arguments on first use in onCreateView and onViewCreated, so the arguments must already be
 * set by then.
 */
package com.stepstone.base.core.assistedlogin.presentation.loginwall

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.common.entrypoint.factory.LoginFlowEntryPointFactory
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.assistedlogin.presentation.loginwall.navigator.JobsLoginWallNavigator
import com.stepstone.base.core.assistedlogin.presentation.sociallogin.SCSocialLoginViewAuthenticator
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.message.SCMessage
import com.stepstone.base.util.message.SCNotificationUtil
import com.stepstone.base.util.message.SCToastUtil
import databinding.FragmentJobsLoginWallBinding
import util.exhaustive
import app.di3.ScopeManager
import resources.R
import app.strings.StringIds
import toothpick.ktp.delegate.EagerDelegateProvider

class JobsLoginWallFragment : SCFragment() {

    /**
     * Assigned in onCreateView. The observers and click handlers that use it are set up in
     * onViewCreated, which runs afterwards, so it is initialised before any of them reads it.
     */
    private lateinit var binding: FragmentJobsLoginWallBinding

    /**
     * Resolved on first read in onCreateView. A missing or non-Int argument throws
     * IllegalArgumentException with the key as its message, and a null drawable also fails
     * requireNotNull.
     */
    private val contentImage: Drawable by lazy {
        requireNotNull(
            ContextCompat.getDrawable(
                requireContext(),
                requireNotNull(arguments?.get(KEY_CONTENT_IMAGE) as? Int) { KEY_CONTENT_IMAGE }
            )
        )
    }

    private val contentTitle: String by lazy {
        getString(requireNotNull(arguments?.get(KEY_CONTENT_TITLE) as? Int) { KEY_CONTENT_TITLE })
    }

    private val contentSubtitle: String by lazy {
        getString(requireNotNull(arguments?.get(KEY_CONTENT_SUBTITLE) as? Int) { KEY_CONTENT_SUBTITLE })
    }

    /**
     * Must hold the LoginFlowEntryPointFactory that create put in the arguments; any other type or
     * a missing value throws with the key as its message.
     */
    private val entryPointFactory: LoginFlowEntryPointFactory by lazy {
        requireNotNull(arguments?.get(KEY_ENTRY_POINT_FACTORY) as? LoginFlowEntryPointFactory) { KEY_ENTRY_POINT_FACTORY }
    }

    /**
     * Built once and shared by the view model setup and the Skipped navigation. A null entry point
     * from the factory throws here.
     */
    private val loginWithEmail: SCLoginFlowEntryPoint.LoginWithEmail by lazy {
        requireNotNull(entryPointFactory.loginWithEmailEntryPoint())
    }

    private val viewModel: JobsLoginWallViewModel by lazy {
        // Scoped to this fragment, so repeated reads return the same view model instance; the
        // factory comes from the base DI scope.
        ViewModelProvider(this@JobsLoginWallFragment, ScopeManager.getFromBaseScope(ViewModelFactory::class.java))
            .get(JobsLoginWallViewModel::class.java)
    }

    private val socialLoginViewAuthenticator: SCSocialLoginViewAuthenticator by EagerDelegateProvider(SCSocialLoginViewAuthenticator::class.java)
    private val notificationUtil: SCNotificationUtil by EagerDelegateProvider(SCNotificationUtil::class.java)
    private val toastUtil: SCToastUtil by EagerDelegateProvider(SCToastUtil::class.java)
    private val navigator: JobsLoginWallNavigator by EagerDelegateProvider(JobsLoginWallNavigator::class.java)

    /**
     * Stays null until setResultCallback is called, and every invocation uses ?., so unset means
     * nothing happens. It is a plain field, so a newly created instance starts with null.
     */
    private var resultCallback: (() -> Unit)? = null

    override fun getLayoutResId(): Int = R.layout.fragment_jobs_login_wall

    // region lifecycle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = FragmentJobsLoginWallBinding.inflate(inflater, container, false).apply {
            // Reading these lazy fields here is the first point where missing arguments throw.
            contentImage = this@JobsLoginWallFragment.contentImage
            contentTitle = this@JobsLoginWallFragment.contentTitle
            contentSubtitle = this@JobsLoginWallFragment.contentSubtitle
        }
        this.binding = binding
        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The authenticator sees every result before handleLoginResult, whatever the request code.
        socialLoginViewAuthenticator.onActivityResult(requestCode, resultCode, data)
        handleLoginResult(requestCode, resultCode)
    }

    // Invokes the result callback when request 30 finishes with result 1004
    private fun handleLoginResult(requestCode: Int, resultCode: Int) {
        when {
            // Only this exact pair triggers the callback; all other request and result codes fall
            // through without effect.
            requestCode == 30 && resultCode == 1004 -> resultCallback?.invoke()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sets the entry point before the click listeners and the authenticator callback exist, so
        // the view model has it before any user or provider action reaches it.
        viewModel.setLoginFlowEntryPoint(loginWithEmail)
        setupLoginSection()
        socialLoginViewAuthenticator.setCallback(scActivity, viewModel)
        observeScreenActions()
        observeViewStates()
    }

    // endregion

    // region view model

    private fun observeScreenActions() {
        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed and is
        // added again on the next onViewCreated.
        viewModel.events.observe(
            viewLifecycleOwner,
            Observer {
                when (it) {
                    is JobsLoginWallViewModel.Event.Close -> showGenericError()
                    is JobsLoginWallViewModel.Event.NoOp -> navigator.startDefaultLogin()
                    is JobsLoginWallViewModel.Event.LoggedIn -> {
                        navigator.startLoginFromFragment(
                            this@JobsLoginWallFragment,
                            requireNotNull(entryPointFactory.loginWithUserModelEntryPoint(it.userModel))
                        )
                    }
                    JobsLoginWallViewModel.Event.Skipped -> {
                        navigator.startLoginForResult(this@JobsLoginWallFragment, loginWithEmail)
                    }
                    // Exit and Reset pass the fragment itself to the authenticator rather than the
                    // activity.
                    JobsLoginWallViewModel.Event.Exit -> socialLoginViewAuthenticator.disconnectFragment(this)
                    JobsLoginWallViewModel.Event.Reset -> socialLoginViewAuthenticator.initSdkFragment(this)
                    is JobsLoginWallViewModel.Event.WelcomeMessage -> showToastAndNotify(it.message)
                    is JobsLoginWallViewModel.Event.ProviderLoginFailure -> socialLoginViewAuthenticator.launchSignUp(it.providerName)
                    is JobsLoginWallViewModel.Event.ProviderUnavailable -> socialLoginViewAuthenticator.launchLogin(it.providerName)
                }.exhaustive
            }
        )
    }

    private fun observeViewStates() {
        viewModel.state.observe(
            viewLifecycleOwner,
            Observer {
                when (it) {
                    // Loading disables the login section and Idle enables it again; these are the
                    // only two states handled.
                    JobsLoginWallViewModel.UiState.Loading -> startLoading()
                    JobsLoginWallViewModel.UiState.Idle -> stopLoading()
                }.exhaustive
            }
        )
    }

    private fun showToastAndNotify(message: String) {
        // The welcome path also ends by invoking resultCallback, just like the request-30 result
        // path.
        toastUtil.showToast(message, Toast.LENGTH_LONG)
        resultCallback?.invoke()
    }

    // endregion

    // region ui

    private fun startLoading() {
        binding.loginSection.setState(enabled = false)
    }

    private fun stopLoading() {
        binding.loginSection.setState(enabled = true)
    }

    private fun setupLoginSection() {
        // Login button goes to onRegistrationSkipped, Google to onCancelLoginWall and Facebook to
        // onLoginWallClosed.
        with(binding.loginSection) {
            setOnLoginClickListener {
                viewModel.onRegistrationSkipped()
            }
            setOnGoogleClickListener {
                viewModel.onCancelLoginWall()
            }
            setOnFacebookClickListener {
                viewModel.onLoginWallClosed()
            }
            // Starts enabled. If the state LiveData already holds Loading, observeViewStates
            // disables the section right after it is registered.
            setState(enabled = true)
        }
    }

    private fun showGenericError() {
        // The message is built from a string id, and notificationUtil turns it into the text
        // shown.
        notificationUtil.show(SCMessage(StringIds.generic_error))
    }

    // endregion

    fun setResultCallback(callback: () -> Unit) {
        // Replaces any earlier callback. It can be called once the instance exists, before or
        // after its view is created.
        this.resultCallback = callback
    }

    /**
     * create puts every value into the arguments Bundle, so the values stay available when the
     * fragment manager recreates the fragment.
     */
    companion object FACTORY {

        /**
         * Each key must match between create and the lazy readers above; a mismatch shows up as a
         * requireNotNull failure naming that key.
         */
        private const val KEY_CONTENT_IMAGE = "content_image"
        private const val KEY_CONTENT_TITLE = "content_title"
        private const val KEY_CONTENT_SUBTITLE = "content_subtitle"
        private const val KEY_ENTRY_POINT_FACTORY = "login_entry_point_factory"

        fun create(
            @DrawableRes contentImageRes: Int,
            @StringRes contentTitleRes: Int,
            @StringRes contentSubtitleRes: Int,
            entryPointFactory: LoginFlowEntryPointFactory
        ) = JobsLoginWallFragment().apply {
            arguments = bundleOf(
                KEY_CONTENT_IMAGE to contentImageRes,
                KEY_CONTENT_TITLE to contentTitleRes,
                KEY_CONTENT_SUBTITLE to contentSubtitleRes,
                KEY_ENTRY_POINT_FACTORY to entryPointFactory
            )
        }
    }
}
