package app.intents

import android.content.Context
import android.content.Intent
import com.stepstone.base.domain.model.SCLanguageItemModel

/**
 * Intents for the profile's languages screens: the list, and the form that adds a language (not
 * one of the excluded ones) or, when one is given, edits it, in the given flow.
 */
interface LanguagesIntentFactory {
    fun createLanguagesIntent(context: Context): Intent

    fun createBuildLanguagesIntent(
        context: Context,
        excluded: List<String>?,
        model: SCLanguageItemModel?,
        flowType: String?
    ): Intent
}
