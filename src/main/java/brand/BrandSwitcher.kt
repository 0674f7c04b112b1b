package brand

import app.brand2.Brand
import app.res.ThemeManager

/**
 * Entry point to switch the current brand
 **/
object BrandSwitcher {
    /**
     * Throws IllegalArgumentException when the flavour maps to no known brand, so nothing is
     * stored.
     */
    fun setBrand(brandFlavour: String, mainApp: Boolean) {
        ThemeManager.setTheme(
            Brand.findBrand(brandFlavour, mainApp)
                ?: throw IllegalArgumentException("Unknown brand $brandFlavour")
        )
    }
}
