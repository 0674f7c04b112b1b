/*
 * Navigation arguments for the search root fragment, with one optional search query. fromBundle
 * reads it from a Bundle and falls back to null when the key is absent.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class SearchRootFragmentArgs(
        val searchQuery: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchRootFragmentArgs {
            // Set before reading, so values are unparceled with this module's class loader.
            bundle.classLoader = SearchRootFragmentArgs::class.java.classLoader
            val __searchQuery : String?
            if (bundle.containsKey("searchQuery")) {
                __searchQuery = bundle.getString("searchQuery")
            } else {
                __searchQuery = null
            }
            return SearchRootFragmentArgs(__searchQuery)
        }
    }
}
