/*
 * Handles navigation for the country settings screens. It shows the confirmation dialog for a
 * selected country and can leave for the home screen.
 */
package com.stepstone.feature.settings.presentation.settings.navigation

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.intents.HomeNavigator
import com.stepstone.feature.settings.presentation.settings.factory.SCCountryConfirmationFragmentFactory
import javax.inject.Inject

class SCCountrySettingsNavigator @Inject constructor(
        private val countryConfirmationFragmentFactory: SCCountryConfirmationFragmentFactory,
        private val homeIntentFactory: HomeNavigator,
) {

    fun showConfirmation(activity: FragmentActivity, selectedCountryCode: String) {
        // The dialog is added under an empty tag, so it cannot be found again by a specific tag.
        countryConfirmationFragmentFactory.createFragment(selectedCountryCode).show(activity.supportFragmentManager, "")
    }

    fun openHome(activity: FragmentActivity, intent: Intent?) {
        // A given intent is used as it is, and null falls back to the home intent. Finishing the
        // current activity takes it off the back stack.
        activity.startActivity(intent ?: homeIntentFactory.createHomeIntent(activity))
        activity.finish()
    }

}
