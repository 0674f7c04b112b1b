/*
 * A custom LinearLayout that inflates the login section and offers click hooks and a shared
 * enabled switch for its login, Google and Facebook buttons. At construction, outside the layout
 * editor, each social button is shown only when its feature flag is enabled.
 */
package com.stepstone.base.core.assistedlogin.presentation.logincomponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import app.contract.FeatureFlags
import databinding.LoginSectionBinding
import app.di3.ScopeManager
import app.experiments.FeatureFlag
import transition.setClickAction

class LoginSectionComponent(
    context: Context, attrs: AttributeSet
) : LinearLayout(context, attrs) {

    private val binding: LoginSectionBinding =
        LoginSectionBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Looked up from the base scope on every read instead of being stored.
     */
    private val featureResolver: FeatureFlags
        get() = ScopeManager.getFromBaseScope(FeatureFlags::class.java)

    init {
        // Skipped in the layout editor so that previews never reach ScopeManager, and both social
        // buttons keep their inflated visibility there.
        if (!isInEditMode) {
        binding.googleButton.isVisible = featureResolver.isEnabled(FeatureFlag.GOOGLE_LOGIN)
        binding.facebookButton.isVisible = featureResolver.isEnabled(FeatureFlag.FACEBOOK_LOGIN)
        }
    }

    fun setOnFacebookClickListener(onClick: () -> Unit) {
        binding.facebookButton.setClickAction(onClick)
    }

    fun setOnGoogleClickListener(onClick: () -> Unit) {
        binding.googleButton.setClickAction(onClick)
    }

    fun setOnLoginClickListener(onClick: () -> Unit) {
        binding.loginButton.setClickAction(onClick)
    }


    /**
     * Toggles all three buttons together; a hidden social button is enabled or disabled too but
     * stays hidden.
     */
    fun setState(enabled: Boolean) {
        binding.loginButton.isEnabled = enabled
        binding.googleButton.isEnabled = enabled
        binding.facebookButton.isEnabled = enabled
    }
}
