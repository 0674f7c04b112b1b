/*
 * Builds a cancelable confirm dialog about switching to another country. Confirming reopens the
 * current activity intent with FLAG_ACTIVITY_CLEAR_TOP through the country-switch transaction from
 * CountryListingNavigator. Declining or cancelling finishes the activity, so the screen is only
 * kept if the switch goes ahead.
 */
package com.stepstone.base.screen.search.component

import android.content.DialogInterface
import android.content.Intent
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.fragments.CountryListingNavigator
import javax.inject.Inject
import resources.R
import strings.R as StringsR

class SCShowChangeCountryDialogFactory @Inject constructor(
    private val settingsFragmentProvider: CountryListingNavigator
) {

    /**
     * The title comes from the caller; the message and button labels are fixed string resources.
     */
    fun createDialog(activity: FragmentActivity, selectedCountry: String, @StringRes titleResId: Int): AlertDialog = AlertDialog.Builder(activity, R.style.StepstoneCore_PopupMenu)
            .setCancelable(true)
            .setTitle(titleResId)
            .setMessage(StringsR.string.dialog_confirm_country_content)
            .setPositiveButton(StringsR.string.dialog_select_country_title) { _, _ ->
                onCountrySelected(activity, selectedCountry)
            }
            .setNegativeButton(StringsR.string.alert_dialog_dismiss) { _, _ ->
                onNegativeClicked(activity)
            }
            .setOnCancelListener {
                onDialogCancelled(activity, it)
            }
            .create()

    private fun onCountrySelected(activity: FragmentActivity, selectedCountry: String) {
        val intent = activity.intent
        // Assigning replaces every flag already on the intent with only CLEAR_TOP, and the same
        // intent object is passed to the transaction.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        settingsFragmentProvider.switchCountryTransaction(selectedCountry, intent).show(activity.supportFragmentManager, "")
    }

    private fun onNegativeClicked(activity: FragmentActivity) = activity.finish()

    /**
     * Cancel (back or an outside tap) is treated like the negative button: the dialog closes and
     * the activity finishes.
     */
    private fun onDialogCancelled(activity: FragmentActivity, dialog: DialogInterface) {
        dialog.dismiss()
        activity.finish()
    }
}
