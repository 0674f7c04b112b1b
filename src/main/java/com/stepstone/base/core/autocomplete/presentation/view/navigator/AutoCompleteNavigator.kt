/*
 * Moves between the autocomplete screens within one fragment scope and hands results back to a
 * container. Results go through ActivityResultListener.onActivityResult2 as Activity result codes
 * plus an Intent whose extras hold the chosen model and type. Navigation builds an argument Bundle
 * and sends it to the NavController of the activity's nav host, which is looked up on first use.
 */
package com.stepstone.base.core.autocomplete.presentation.view.navigator

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.autocomplete.ids.ViewIds
import app.di3.FragmentScope
import app.listing2.AutoSuggestModel
import autocomplete.ActivityResultListener
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.domain.model.SCAutoCompleteType
import androidx.navigation.NavController
import androidx.navigation.Navigation
import toothpick.InjectConstructor

@FragmentScope
@InjectConstructor
class AutoCompleteNavigator(private val activity: SCActivity) {

    /**
     * The lookup is deferred, so the nav host must exist in the activity by the first navigation,
     * not when this object is built.
     */
    private val navHostController: NavController by lazy {
        Navigation.findNavController(activity, ViewIds.autocomplete_nav_host_fragment)
    }

    fun cancelResult(autoCompleteContainer: ActivityResultListener) {
        // A cancelled result carries no intent, so the container must handle a null data argument.
        autoCompleteContainer.onActivityResult2(Activity.RESULT_CANCELED, null)
    }

    fun returnResult(autoCompleteContainer: ActivityResultListener, autoSuggestModel: AutoSuggestModel, autoCompleteType: SCAutoCompleteType) {
        val intent = Intent().apply {
            // These extra keys are shared with returnResultWithRadius, so a container can read
            // both results the same way.
            putExtra("autoSuggestItem", autoSuggestModel)
            putExtra("componentType", autoCompleteType)
        }
        autoCompleteContainer.onActivityResult2(Activity.RESULT_OK, intent)
    }

    fun returnResultWithRadius(autoCompleteContainer: ActivityResultListener, autoSuggestModel: AutoSuggestModel, autoCompleteType: SCAutoCompleteType, radius: Int) {
        val intent = Intent().apply {
            putExtra("autoSuggestItem", autoSuggestModel)
            putExtra("componentType", autoCompleteType)
            // This differs from returnResult only by this extra integer.
            putExtra("autoSuggestRadius", radius)
        }
        autoCompleteContainer.onActivityResult2(Activity.RESULT_OK, intent)
    }

    /**
     * The model is stored with putSerializable and the type with putParcelable, so the destination
     * must read each one with the matching getter.
     */
    fun navigateToAutoComplete(autoSuggestModel: AutoSuggestModel, autoCompleteType: SCAutoCompleteType, queryHint: String, freeTextInputEnabled: Boolean) {
        val args = Bundle().apply {
            putString("autoSuggestHint", queryHint)
            putSerializable("autoSuggestItem", autoSuggestModel)
            putBoolean("navigationButtonVisibility", true)
            putBoolean("sendTrackState", true)
            putBoolean("freeTextInputEnabled", freeTextInputEnabled)
            putParcelable("componentType", autoCompleteType)
            // Only this method writes this key. navigateToRadius omits it, and the destination
            // then gets whatever default it uses for a missing key.
            putBoolean("showRadiusIfLocationSelected", false)
        }
        navHostController.navigate(ViewIds.autocompleteFragment, args)
    }

    /**
     * This uses the same argument keys as navigateToAutoComplete but targets the radius
     * destination.
     */
    fun navigateToRadius(autoSuggestModel: AutoSuggestModel, autoCompleteType: SCAutoCompleteType, queryHint: String, freeTextInputEnabled: Boolean) {
        val args = Bundle().apply {
            putString("autoSuggestHint", queryHint)
            putSerializable("autoSuggestItem", autoSuggestModel)
            putBoolean("navigationButtonVisibility", true)
            putBoolean("sendTrackState", true)
            putBoolean("freeTextInputEnabled", freeTextInputEnabled)
            putParcelable("componentType", autoCompleteType)
        }
        navHostController.navigate(ViewIds.radiusFragment, args)
    }
}
