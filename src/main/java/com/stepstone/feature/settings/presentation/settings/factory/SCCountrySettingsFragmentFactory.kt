/*
 * Builds the country selection dialog, either without arguments or with an "isTracked" flag set to
 * true.
 */
package com.stepstone.feature.settings.presentation.settings.factory

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import country.CountrySelectionDialogFragment
import toothpick.InjectConstructor

@InjectConstructor
class SCCountrySettingsFragmentFactory {

    fun createFragment(): DialogFragment {
        return CountrySelectionDialogFragment()
    }

    /**
     * The plain variant sets no arguments, so isTracked is never false there. It is simply absent.
     */
    fun createTrackedFragment(): DialogFragment {
        return CountrySelectionDialogFragment().apply {
            arguments = Bundle().apply {
                putBoolean("isTracked", true)
            }
        }
    }

}
