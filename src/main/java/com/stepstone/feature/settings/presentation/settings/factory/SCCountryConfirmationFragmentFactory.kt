/*
 * Builds the country confirmation dialog, passing the newly chosen country code as the
 * "newCountryCode" string argument.
 */
package com.stepstone.feature.settings.presentation.settings.factory

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import country.CountrySettingsFragment
import toothpick.InjectConstructor

@InjectConstructor
class SCCountryConfirmationFragmentFactory {

    /**
     * The argument key must match the key the dialog reads.
     */
    fun createFragment(newCountryCode: String): DialogFragment {
        return CountrySettingsFragment().apply {
            arguments = Bundle().apply {
                putString("newCountryCode", newCountryCode)
            }
        }
    }

}
