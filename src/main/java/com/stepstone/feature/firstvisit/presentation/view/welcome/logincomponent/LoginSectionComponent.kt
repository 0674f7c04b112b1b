/*
 * Inflates the login section layout into this LinearLayout and, during construction, sets the
 * visibility of the Google and Facebook buttons from their feature flags. Callers attach click
 * handlers to the login, Google and Facebook buttons through the three setters. They can enable or
 * disable all three buttons at once with setState, which works at any time because the layout is
 * already inflated in init.
 */
package com.stepstone.feature.firstvisit.presentation.view.welcome.logincomponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.google.android.material.button.MaterialButton
import com.stepstone.base.core.common.extension.toVisibility
import app.experiments.FeatureFlag
import feature.FeatureResolver
import com.stepstone.base.util.injection.Injector
import com.stepstone.base.util.view.ViewUtils
import com.stepstone.feature.firstvisit.R

class LoginSectionComponent(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    /**
     * Looked up from the Injector on every read rather than stored, so each flag check in init
     * makes its own lookup.
     */
    private val featureResolver: FeatureResolver
        get() = Injector.get(FeatureResolver::class.java)

    init {
        LayoutInflater.from(context)
                .inflate(R.layout.component_login_section, this, true)

        findViewById<MaterialButton>(R.id.googleButton).apply {
            visibility = featureResolver.isEnabled(FeatureFlag.GOOGLE_LOGIN).toVisibility()
        }

        findViewById<MaterialButton>(R.id.facebookButton).apply {
            visibility = featureResolver.isEnabled(FeatureFlag.FACEBOOK_LOGIN).toVisibility()
        }
    }

    fun setOnFacebookClickListener(onClick: () -> Unit) {
        ViewUtils.setOnClick(findViewById<MaterialButton>(R.id.facebookButton), onClick)
    }

    fun setOnGoogleClickListener(onClick: () -> Unit) {
        ViewUtils.setOnClick(findViewById<MaterialButton>(R.id.googleButton), onClick)
    }

    fun setOnLoginClickListener(onClick: () -> Unit) {
        ViewUtils.setOnClick(findViewById<MaterialButton>(R.id.loginButton), onClick)
    }

    /**
     * This also applies to social buttons hidden by their flag, so a hidden button keeps the
     * enabled state it was last given and shows it if it becomes visible.
     */
    fun setState(isEnabled: Boolean) {
        findViewById<MaterialButton>(R.id.loginButton).isEnabled = isEnabled
        findViewById<MaterialButton>(R.id.googleButton).isEnabled = isEnabled
        findViewById<MaterialButton>(R.id.facebookButton).isEnabled = isEnabled
    }
}
