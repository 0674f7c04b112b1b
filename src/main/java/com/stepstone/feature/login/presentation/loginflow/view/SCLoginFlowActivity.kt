/*
 * Hosts the login navigation graph and picks its first screen from the entry point passed in the
 * launching intent. On create it inflates the layout, builds the graph with a chosen start
 * destination and an arguments bundle, then records the entry point with the login source
 * repository. The entry point, social user and display flags are read lazily from intent extras
 * and cached on first use. Results from other activities are handed to the topmost child fragment
 * of the nav host. The flow ends by setting a result, optionally opening a listing, and finishing.
 */
package com.stepstone.feature.login.presentation.loginflow.view

import feature.FeatureResolver
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.domain.model.SCSocialLoginUserModel
import com.stepstone.feature.login.presentation.loginflow.SCLoginFlowNavigator
import app.util.bundleToString
import app.experiments.FeatureFlag
import sn.R
import app.databinding.ActivityLoginFlowBinding
import app.listing2.ListingState
import toothpick.ktp.delegate.inject
import com.stepstone.base.domain.repository.RegisterLoginSourceRepository
import kotlin.collections.lastOrNull

class SCLoginFlowActivity : SCActivity() {

    private lateinit var binding: ActivityLoginFlowBinding

    private val featureResolver: FeatureResolver by inject()
    private val navigator: SCLoginFlowNavigator by inject()
    private val registerLoginSourceRepository: RegisterLoginSourceRepository by inject()

    /**
     * An absent or wrongly typed extra becomes null through the safe cast rather than throwing.
     */
    private val listingServerId: String? by lazy { intent?.extras?.get("listingServerId") as? String }
    private val appEntranceSource: String? by lazy { intent?.extras?.get("appEntranceSource") as? String }
    /**
     * Required value: a missing or non-matching extra throws, and the message reports whether the
     * key was present plus the full extras dump, which separates a missing key from a wrong type.
     */
    private val loginFlowEntryPoint: SCLoginFlowEntryPoint by lazy {
        intent?.extras?.get("loginFlowEntryPoint") as? SCLoginFlowEntryPoint
            ?: throw IllegalArgumentException(
                "Value for key 'loginFlowEntryPoint' was null." +
                        " Key present: '${intent?.extras?.containsKey("loginFlowEntryPoint")}'." +
                        " Intent: $intent," +
                        " intent extras: ${intent?.extras.bundleToString()}",
            )
    }
    private val socialLoginUser: SCSocialLoginUserModel? by lazy { loginFlowEntryPoint.socialLoginUser }
    private val showSocialLogin: Boolean by lazy { loginFlowEntryPoint.showSocialLogin }
    private val loginFlowInfoTitle: Int? by lazy { loginFlowEntryPoint.loginFlowInfoTitle }
    private val loginFlowInfoMessage: Int? by lazy { loginFlowEntryPoint.loginFlowInfoMessage }
    /**
     * Resolved once and cached, so first access has to come after setContentView in onCreate; an
     * earlier access would cache null.
     */
    private val navHostFragment: Fragment? by lazy { supportFragmentManager.findFragmentById(R.id.login_nav_host_fragment) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginFlowBinding.inflate(layoutInflater)
        setContentView(binding.root)
        navigateToStart(resolveStartFragment())
        registerLoginSource()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The flow closes only when both flags are true; a close request without success leaves it
        // open.
        if (intent.getBooleanExtra("loginClose", false) && intent.getBooleanExtra("loginSuccessful", false)) {
            finishLoginFlow()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result to the fragment currently shown in the navigation host.
        navHostFragment?.childFragmentManager?.fragments?.lastOrNull()?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * A social user's action selects the screen directly, for example Failed goes to the
     * registration form. With no social user or any other action, the CHECK_USER_STATUS flag
     * chooses between the email check and the login wall.
     */
    private fun resolveStartFragment() = when (socialLoginUser?.action) {
        is ListingState.Loaded -> R.id.passwordFragment
        is ListingState.Failed -> R.id.registrationFormFragment
        is ListingState.Empty -> R.id.magicLinkFragment
        else -> if (featureResolver.isEnabled(FeatureFlag.CHECK_USER_STATUS)) {
            R.id.checkEmailFragment
        } else R.id.loginWallFragment
    }

    private fun registerLoginSource() {
        registerLoginSourceRepository.setLoginFlowSource(loginFlowEntryPoint)
    }

    private fun navigateToStart(startDestinationId: Int) {
        // The cast throws if the host fragment is missing or is not a NavHostFragment.
        with((navHostFragment as NavHostFragment).navController) {
            val graph = navInflater.inflate(R.navigation.sc_navigation_login)
            graph.setStartDestination(startDestinationId)
            // Builds on the launching intent's own extras, so every original extra also reaches
            // the start destination; the keys below are added or overwritten.
            val arguments = intent.extras ?: Bundle()
            socialLoginUser?.let {
                arguments.putString("email", it.user.email)
                arguments.putParcelable("userRegistrationModel", it.user)
                // A locked user gets showPasswordSection false.
                arguments.putBoolean("showPasswordSection", !it.user.isLocked)
            }
            arguments.putBoolean("showSocialLogin", showSocialLogin)
            // Optional ints are put only when present, so destinations see the key absent instead
            // of a placeholder.
            loginFlowInfoTitle?.let { arguments.putInt("loginFlowInfoTitle", it) }
            loginFlowInfoMessage?.let { arguments.putInt("loginFlowInfoMessage", it) }
            appEntranceSource?.let { arguments.putString("appEntranceSource", it) }
            setGraph(graph, arguments)
        }
    }

    /**
     * Sets result 1004 before finish so the caller receives it; the listing is opened only when
     * the launching intent carried a listingServerId.
     */
    fun finishLoginFlow() {
        setResult(1004)
        listingServerId?.also { navigator.navigateToListing(it) }
        finish()
    }
}
