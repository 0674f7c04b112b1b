/*
 * Computes whether the caterer brand is enabled and hands the result to BrandSwitcher under the
 * name caterer. It is enabled when GLOBAL_BRAND is on or caterer is a supported brand.
 */
package app.brand

import app.contract.FeatureFlags
import app.experiments.FeatureFlag
import brand.BrandSwitcher
import com.stepstone.base.util.theme.BrandTheme

class BrandFlavorFeatures(private val featureResolver: FeatureFlags) {

    private val supportedBrands = setOf(
        BrandTheme.STEPSTONE,
        BrandTheme.TOTALJOBS,
        BrandTheme.IRISHJOBS,
        BrandTheme.NIJOBS
    )

    /**
     * Resolves the flavor through BrandTheme.fromFlavorName first, then matches its flavor name,
     * ignoring case, against the four listed themes.
     */
    private fun isSupportedBrand(brandFlavor: String) = supportedBrands
        .any { it.flavorName.equals(BrandTheme.fromFlavorName(brandFlavor).flavorName, ignoreCase = true) }

    private fun setFlag(name: String, enabled: Boolean) {
        BrandSwitcher.setBrand(name, enabled)
    }

    fun refreshCatererFlag() {
        setFlag(
            "caterer",
            featureResolver.isEnabled(FeatureFlag.GLOBAL_BRAND) || isSupportedBrand("caterer")
        )
    }
}
