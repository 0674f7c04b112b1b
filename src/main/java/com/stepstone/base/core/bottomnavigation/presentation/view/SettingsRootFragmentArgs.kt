/*
 * Holds the optional appEntranceSource string passed to a navigation destination and rebuilds it
 * from a Bundle through fromBundle. A missing key and a key stored with a null value both produce
 * null, matching the constructor default.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class SettingsRootFragmentArgs(
        val appEntranceSource: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SettingsRootFragmentArgs {
            bundle.classLoader = SettingsRootFragmentArgs::class.java.classLoader
            val __appEntranceSource : String?
            if (bundle.containsKey("appEntranceSource")) {
                __appEntranceSource = bundle.getString("appEntranceSource")
            } else {
                __appEntranceSource = null
            }
            return SettingsRootFragmentArgs(__appEntranceSource)
        }
    }
}
