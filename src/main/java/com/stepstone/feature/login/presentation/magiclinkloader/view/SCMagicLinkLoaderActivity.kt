/*
 * Completes a magic-link sign-in opened from a link Uri. It observes the view model's result, then
 * on the next resume starts the login with the intent's data. A Success or Failure state shows a
 * toast and leaves the screen. When this is the only activity in the task it restarts from the
 * help intent; otherwise it navigates up to the authentication screen with the outcome in extras.
 */
package com.stepstone.feature.login.presentation.magiclinkloader.view

import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.di3.ScopeManager
import app.intents.HelpNavigator
import app.log.Logger
import app.resources.LayoutIds
import app.strings.StringIds
import com.stepstone.base.app.lifecycle.SCActivityLifecycleExecutionDelay
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.message.SCToastUtil
import com.stepstone.feature.login.presentation.authentication.AuthenticationActivity
import com.stepstone.feature.login.presentation.magiclinkloader.viewmodel.SCMagicLinkLoaderViewModel
import util.exhaustive
import toothpick.ktp.delegate.eagerInject

internal class SCMagicLinkLoaderActivity : SCActivity() {

    private val toastUtil: SCToastUtil by eagerInject()
    private val activityLifecycleExecutionDelay: SCActivityLifecycleExecutionDelay by eagerInject()
    private val splashIntentFactory: HelpNavigator by eagerInject()

    /**
     * Built on first access from the base-scope factory. ViewModelProvider keeps the same instance
     * across configuration changes.
     */
    private val viewModel: SCMagicLinkLoaderViewModel by lazy {
        ViewModelProvider(this, ScopeManager.getFromBaseScope(ViewModelFactory::class.java))
            .get(SCMagicLinkLoaderViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.sc_activity_magic_link_loader)
        // The observer is registered before the login starts, so the result has a listener once it
        // arrives.
        observeEvents()
        viewModel.registerLoginSource()
        activityLifecycleExecutionDelay.runOnNextActivityResumed {
            // Only the first creation counts as a page view. A recreated activity, which has saved
            // state, skips tracking but still runs the login again.
            if (savedInstanceState == null) {
                viewModel.trackPageView()
            }
            // Without a data Uri, error() throws IllegalStateException and the activity crashes
            // rather than continuing.
            val magicLink = intent.data ?: error("Magic link Uri not found!")
            viewModel.logInWithMagicLink(magicLink)
        }
    }

    /**
     * Overridden as a no-op, so this screen does not start the hard login wall.
     */
    override fun startHardLoginWallIfNeeded() = Unit

    private fun navigateToStartScreen(successful: Boolean) {
        // As the task root there is nothing to go back to, so the help intent is started and this
        // activity finished.
        if (isTaskRoot) {
            startActivityAndFinish(splashIntentFactory.createHelpIntent(this))
        } else {
            navigateToPreviousNonLoginActivity(successful, AuthenticationActivity::class.java)
        }
    }

    private fun observeEvents() = with(viewModel) {
        state.observe(this@SCMagicLinkLoaderActivity) { event ->
            when (event) {
                is SCMagicLinkLoaderViewModel.MagicLinkState.Success -> showMessageAndNavigate(event.message)
                SCMagicLinkLoaderViewModel.MagicLinkState.Failure -> showErrorAndNavigate()
            }.exhaustive
        }
    }

    private fun showErrorAndNavigate() {
        toastUtil.showToast(StringIds.generic_error, Toast.LENGTH_LONG)
        navigateToStartScreen(false)
    }

    private fun showMessageAndNavigate(message: String) {
        toastUtil.showToast(message, Toast.LENGTH_LONG)
        navigateToStartScreen(true)
    }

    private fun navigateToPreviousNonLoginActivity(
        isLoginSuccessful: Boolean,
        previousNonLoginActivity: Class<*>,
    ): Boolean {
        val intent = Intent()
        intent.component = ComponentName(this, previousNonLoginActivity)
        // The check is strictly greater. On API 33 (TIRAMISU) only CLEAR_TOP is set. From 34 on,
        // SINGLE_TOP is added, so an existing target instance receives the intent instead of being
        // recreated.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        intent.putExtra("loginClose", true)
        intent.putExtra("loginSuccessful", isLoginSuccessful)
        // The Boolean result is logged and returned, but navigateToStartScreen does not use it.
        val result = navigateUpTo(intent)
        Logger.log("Navigate up to previous non login activity ${previousNonLoginActivity.name} result: $result")
        return result
    }
}
