package com.stepstone.base.util.theme

import android.app.Activity
import app.brand.BrandFlavorFeatures
import app.contract.FeatureFlags
import app.di3.FragmentScope
import app.experiments.FeatureFlag
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import toothpick.InjectConstructor

@FragmentScope
@InjectConstructor
class SCThemeSwitcher(
        private val sharedPreferencesRepository: SCSharedPreferencesRepository,
        private val featureResolver: FeatureFlags,
        private val activity: Activity
) {

    companion object {
        private const val FLAVOR_KEY = "selectedBrandTheme"
    }

    private fun reportThemeSwitch() {
        BrandFlavorFeatures(featureResolver).refreshCatererFlag()
    }

    /**
     * A stored flavor that BrandTheme doesn't recognize makes fromFlavorName throw here.
     */
    fun applySavedTheme() {
        val selectedTheme = getSelectedBrandTheme()
        val selectedBrand = BrandTheme.fromFlavorName(selectedTheme)

        // With GLOBAL_BRAND on, every brand gets the shared compat overlay instead of its own.
        val themeToApply = if (featureResolver.isEnabled(FeatureFlag.GLOBAL_BRAND)) {
            selectedBrand.getGlobalCompatThemeRes()
        } else {
            selectedBrand.themeResId
        }

        activity.setTheme(themeToApply)
        reportThemeSwitch()
    }

    fun getSelectedBrandTheme(): String {
        // When nothing has been saved, the brand is caterer.
        return sharedPreferencesRepository.getStringOrDefault(FLAVOR_KEY, "caterer")
    }

    fun setSelectedBrandTheme(newThemeFlavor: String) {
        val currentFlavor: String = sharedPreferencesRepository.getStringOrDefault(FLAVOR_KEY)
        // Writing is skipped when the value is unchanged.
        if (newThemeFlavor == currentFlavor) return

        sharedPreferencesRepository.putString(FLAVOR_KEY, newThemeFlavor)
    }
}
