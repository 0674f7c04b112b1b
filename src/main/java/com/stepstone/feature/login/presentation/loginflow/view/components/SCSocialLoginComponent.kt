/*
 * A row of Google and Facebook sign-in buttons with a bottom spacer, built as a ConstraintLayout.
 * At construction, each button's visibility follows its feature flag from the FeatureResolver, and
 * the spacer follows isConnectedAccountsEnabled. These values are read once, so flag changes after
 * construction do not change the layout. The owner wires the click callbacks and toggles the
 * enabled state of both buttons around a request.
 */
package com.stepstone.feature.login.presentation.loginflow.view.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import transition.setClickAction
import databinding.SocialLoginBinding
import injection.ServiceLocator
import feature.FeatureResolver
import app.experiments.FeatureFlag
import com.stepstone.base.core.common.extension.toVisibility

class SCSocialLoginComponent(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private val loginProvidersService: FeatureResolver = ServiceLocator.get(FeatureResolver::class.java)

    private val binding = SocialLoginBinding.inflate(
        LayoutInflater.from(context), this
    )

    init {
        configureButtons()
    }

    fun setComponentState(enabled: Boolean) {
        // Changes only the enabled state, so a button hidden by its flag stays hidden.
        binding.googleButton.isEnabled = enabled
        binding.facebookButton.isEnabled = enabled
    }

    fun setOnFacebookLoginButtonClick(action: () -> Unit) {
        binding.facebookButton.setClickAction {
            action()
        }
    }

    fun setOnGoogleLoginButtonClick(action: () -> Unit) {
        binding.googleButton.setClickAction {
            action()
        }
    }

    private fun configureButtons() {
        // Each visibility is set once from the resolver's answers. Only the spacer depends on
        // isConnectedAccountsEnabled, and each button depends on its own flag.
        binding.bottomSpace.visibility = loginProvidersService.isConnectedAccountsEnabled().toVisibility()
        binding.googleButton.visibility = loginProvidersService.isEnabled(FeatureFlag.GOOGLE_LOGIN).toVisibility()
        binding.facebookButton.visibility = loginProvidersService.isEnabled(FeatureFlag.FACEBOOK_LOGIN).toVisibility()
    }
}
