/*
 * Supplies the listing screen: createListingFragment returns the listing SCFragment, and the other
 * methods return DialogFragment transactions. These are either a default one or one that switches
 * country. Only the entry-point variant needs a country code and intent.
 */
package app.fragments

import android.content.Intent
import androidx.fragment.app.DialogFragment
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.common.fragment.SCFragment

interface CountryListingNavigator {

    fun createListingFragment(): SCFragment

    fun createDefaultTransaction(): DialogFragment

    fun switchCountryTransaction(
        newSelectedCountryCode: String?,
        intent: Intent?,
    ): DialogFragment

    fun switchCountryWithEntryPointTransaction(
        newCountryCode: String,
        intent: Intent,
        entryPoint: SCListingScreenEntryPoint?,
    ): DialogFragment
}
