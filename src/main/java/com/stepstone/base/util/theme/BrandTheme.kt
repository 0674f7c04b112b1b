/*
 * Maps each brand flavor to its name and to the theme overlay resource applied to activities. A
 * lookup turns a stored or configured flavor string back into its brand. Each constant overrides
 * both abstract properties. The shared global-compat overlay is exposed through an instance
 * method, so the switcher can use it for any brand.
 */
package com.stepstone.base.util.theme

import app.resources.StyleResourceIds

enum class BrandTheme {
    STEPSTONE {
        override val flavorName: String = "stepstone"
        // The first four brands use the shared global-compat overlay as their own theme. The last
        // four each name a dedicated overlay.
        override val themeResId: Int = getGlobalCompatThemeRes()
    },
    TOTALJOBS {
        override val flavorName: String = "totaljobs"
        override val themeResId: Int = getGlobalCompatThemeRes()
    },
    IRISHJOBS {
        override val flavorName: String = "irishjobs"
        override val themeResId: Int = getGlobalCompatThemeRes()
    },
    NIJOBS {
        override val flavorName: String = "nijobs"
        override val themeResId: Int = getGlobalCompatThemeRes()
    },
    CWJOBS {
        override val flavorName: String = "cwjobs"
        override val themeResId: Int = StyleResourceIds.StepstoneCore_ThemeOverlay_Brand_CWjobs
    },
    CATERER {
        override val flavorName: String = "caterer"
        override val themeResId: Int = StyleResourceIds.StepstoneCore_ThemeOverlay_Brand_Caterer
    },
    PNET {
        override val flavorName: String = "pnet"
        override val themeResId: Int = StyleResourceIds.StepstoneCore_ThemeOverlay_Brand_PNet
    },
    JOBSIE {
        override val flavorName: String = "jobsie"
        override val themeResId: Int = StyleResourceIds.StepstoneCore_ThemeOverlay_Brand_Jobsie
    };

    abstract val themeResId: Int
    abstract val flavorName: String

    /**
     * This base-class property is set in the enum constructor before any constant's body runs, so
     * the themeResId initializers that call getGlobalCompatThemeRes() read an already-assigned
     * value.
     */
    private val globalCompatThemeRes: Int = StyleResourceIds.StepstoneCore_ThemeOverlay_Brand_Global_Compat

    fun getGlobalCompatThemeRes(): Int {
        return globalCompatThemeRes
    }

    companion object {
        fun fromFlavorName(flavorName: String): BrandTheme {

            for (brand in BrandTheme.values()) {
                // The comparison ignores case, so "Caterer" or "CATERER" resolves to CATERER. The
                // exact-match check is already covered by the case-insensitive one.
                if (brand.flavorName == flavorName || flavorName.equals(brand.flavorName, true)) {
                    return brand;
                }
            }
            // Unknown flavor names throw IllegalArgumentException instead of falling back to a
            // default brand.
            throw IllegalArgumentException("Not supported flavorName in SCBrandInfo: $flavorName");
        }
    }
}
