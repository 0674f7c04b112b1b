package brand

import app.brand2.Brand
import app.res.BrandStore

/**
 * Entry point to switch the current brand
 **/
object BrandSwitcher {
    /**
     * Throws IllegalArgumentException when the flavour maps to no known brand, so nothing is
     * stored.
     */
    fun setBrand(brandFlavour: String, mainApp: Boolean) {
        BrandStore.instance.setCurrentBrand(
            Brand.fromFlavour(brandFlavour, mainApp)
                ?: throw IllegalArgumentException("Unknown brand $brandFlavour")
        )
    }
}
