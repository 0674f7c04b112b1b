/*
 * Builds intents for the profile languages screen and for the screen that adds or edits a
 * language. The build intent passes the languages to exclude, the language being edited and a flow
 * type as extras.
 */
package com.stepstone.installed.presentation

import android.content.Context
import android.content.Intent

import app.intents.LanguagesIntentFactory

import com.stepstone.base.domain.model.SCLanguageItemModel
import com.stepstone.feature.languagesui.view.BuildLanguagesActivity
import com.stepstone.feature.profile.presentation.languages.view.ProfileLanguagesActivity

import com.stepstone.base.core.common.extension.ListConverter

import toothpick.InjectConstructor

@InjectConstructor
class SCLanguagesIntentFactoryImpl : LanguagesIntentFactory {
    override fun createLanguagesIntent(context: Context): Intent {
        return Intent(context, ProfileLanguagesActivity::class.java)
    }

    override fun createBuildLanguagesIntent(
        context: Context,
        excluded: List<String>?,
        model: SCLanguageItemModel?,
        flowType: String?
    ): Intent {
        // A null excluded list stays null, so the extra is written with a null value instead of an
        // empty list.
        val languagesList = excluded?.let { ListConverter.toArrayList(it) }
        return Intent(context, BuildLanguagesActivity::class.java).apply {
            putStringArrayListExtra(
                "excluded_languages_list",
                languagesList
            )
            // Like the excluded list, these are put even when null, so both keys always exist on
            // the intent.
            putExtra("language_to_edit", model)
            putExtra("buildType", flowType)
        }
    }
}
