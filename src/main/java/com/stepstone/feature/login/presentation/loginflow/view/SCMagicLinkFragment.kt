/*
 * Shows the screen after a magic link email is sent: the toolbar is titled with the email
 * argument, the mailbox button and optionally the password button are wired, and a paper plane
 * animation plays on first creation. Arguments are read lazily from the fragment bundle through
 * fragmentArgument. The view binding exists only between onCreateView and onDestroyView, and all
 * view access goes through binding(). Each click reports to the view model before the navigator
 * moves on.
 */
package com.stepstone.feature.login.presentation.loginflow.view

import android.os.Bundle
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorExtras
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.login.presentation.loginflow.SCLoginFlowNavigator
import com.stepstone.feature.login.presentation.loginflow.view.transition.SCPaperPlaneTransition
import com.stepstone.feature.login.presentation.loginflow.viewmodel.SCMagicLinkViewModel
import injection.ServiceLocator
import app.util.bundleToString
import com.stepstone.base.core.common.extension.toVisibility
import com.stepstone.feature.login.LayoutResources
import transition.setClickAction
import com.stepstone.feature.login.databinding.FragmentMagicLinkBinding
import toothpick.ktp.delegate.inject

class SCMagicLinkFragment : SCFragment() {

    private var binding: FragmentMagicLinkBinding? = null

    /**
     * The default is null, so the first read throws if the bundle has no String under "email".
     */
    private val email by fragmentArgument("email", null as String?)

    /**
     * Defaults to true when the argument is absent, so only an explicit false hides the password
     * section.
     */
    private val showPasswordSection by fragmentArgument("showPasswordSection", true)

    private val navigator: SCLoginFlowNavigator by inject()

    /**
     * Built on first access with the factory from ServiceLocator; ViewModelProvider keyed on this
     * fragment returns the same instance across configuration changes.
     */
    private val viewModel: SCMagicLinkViewModel by lazy {
        ViewModelProvider(this, ServiceLocator.getService(ViewModelFactory::class.java))[SCMagicLinkViewModel::class.java]
    }

    private val paperPlaneTransition: SCPaperPlaneTransition by inject()

    companion object {}
    override fun getLayoutResId(): Int {
        return LayoutResources.sc_fragment_magic_link
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Animates shared elements arriving from the previous screen with the platform move
        // transition.
        sharedElementEnterTransition = TransitionInflater.from(context).inflateTransition(android.R.transition.move)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        timber.log.Timber.d("onCreateView: %s", this)
        trackerManager.track("Creating view for fragment: ${SCMagicLinkFragment::class.java.simpleName}")
        FragmentMagicLinkBinding.inflate(inflater, container, false).apply {
            binding = this
        }
        return binding().root
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        super.onViewReady(savedInstanceState)
        setupViews()
        // A null state means a fresh creation, so the animation is not replayed after a
        // configuration change.
        if (savedInstanceState == null) {
            startPaperPlaneAnimation()
        }
    }

    override fun trackPageView() {
        viewModel.trackPageShown()
    }

    private fun setupViews() {
        with(binding()) {
            toolbar.setTitle(email)
            mailboxButton.setClickAction(::goToMailBox)
            when (showPasswordSection) {
                true -> passwordButton.setClickAction(::goToPassword)
                else -> Unit
            }
            passwordSection.visibility = showPasswordSection.toVisibility()
        }
    }

    private fun buildEmailBundle(): Bundle {
        return Bundle().apply { putString("email", email) }
    }

    private fun binding(): FragmentMagicLinkBinding {
        return requireNotNull(binding)
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment stops holding views; any later binding() call
        // throws.
        binding = null
        super.onDestroyView()
    }

    /**
     * Pairs the toolbar title, subtitle and mailbox button with the transition names the password
     * screen uses to match its shared elements.
     */
    private fun buildSharedElementExtras(): FragmentNavigator.Extras {
        return with(binding()) {
            FragmentNavigatorExtras(
                toolbar.title to "title",
                toolbar.subtitle to "subtitle",
                mailboxButton to "mainButton"
            )
        }
    }

    private fun goToMailBox() {
        viewModel.trackMagicLinkDismissed()
        navigator.navigateToMailbox()
    }

    private fun goToPassword() {
        viewModel.trackPasswordClicked()
        navigator.navigateToPassword(buildSharedElementExtras(), buildEmailBundle())
    }

    private fun startPaperPlaneAnimation() {
        paperPlaneTransition.createAnimator(binding().paperPlaneImage).start()
    }
}

// Lazily reads an argument of type T, using the default when it is missing or of another type; fails if both are null.
private inline fun <reified T : Any> Fragment.fragmentArgument(key: String, defaultValue: T?): Lazy<T> = lazy {
    // A stored value of another type, such as a String under a Boolean key, falls back to the
    // default.
    val value = arguments?.get(key).let { if (it is T) it else defaultValue }
    requireNotNull(value) {
        "Value for key '$key' was null. Key present: '${arguments?.containsKey(key)}'. Arguments: ${arguments.bundleToString()}"
    }
}
