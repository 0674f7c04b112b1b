/*
 * Pairs a brand name with a function that produces its AliasToken for a ThemeMode, and resolves a
 * brand by name from a fixed registry.
 */
package app.brand2

import app.design.tokens.AliasToken
import app.res.ThemeMode

data class Brand(
    val name: String,
    val aliasToken: (ThemeMode) -> AliasToken
) {
    companion object {

        val brands = listOf(
            CatererBrand.brand,
            CwJobsBrand.brand,
            JobsieThemes.jobsieTheme,
            PNetThemes.pnetTheme
        )

        // With the global brand enabled every name resolves to the global brand.
        fun findBrand(
            name: String,
            isGlobalBrandEnabled: Boolean
        ): Brand? = if (!isGlobalBrandEnabled) {
            // Matching ignores case, so "cwjobs" finds CWJobs, while an unknown name yields null.
            brands.firstOrNull { it.name.equals(name, ignoreCase = true) }
        } else {
            GlobalThemes.globalTheme
        }
    }
}
