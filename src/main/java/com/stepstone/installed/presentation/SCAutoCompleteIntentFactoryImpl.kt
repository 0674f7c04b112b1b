/*
 * Maps the auto-suggest navigation contract onto the static builders of two autocomplete
 * activities and adds no logic of its own. Each method passes its arguments on unchanged, so those
 * builders decide the extras and their keys. No state is kept, so the methods can be called in any
 * order.
 */
package com.stepstone.installed.presentation

import android.content.Context
import android.content.Intent
import app.intents.AutoSuggestNavigator
import app.listing2.AutoSuggestModel
import com.stepstone.base.core.autocomplete.presentation.view.SCAutoCompleteActivity
import com.stepstone.base.core.autocomplete.presentation.view.SCProfileAutoCompleteActivity
import com.stepstone.base.domain.model.SCAutoCompleteType
import toothpick.InjectConstructor

@InjectConstructor
class SCAutoCompleteIntentFactoryImpl : AutoSuggestNavigator {

    /**
     * Passes the component type, model, hint resource and free-text flag straight to the general
     * autocomplete builder.
     */
    override fun createAutoSuggestIntent(
        context: Context,
        componentType: SCAutoCompleteType,
        autoSuggestModel: AutoSuggestModel,
        autoSuggestHintResourceId: Int,
        freeTextInputEnabled: Boolean
    ): Intent = SCAutoCompleteActivity.IntentBuilder.createIntent(
        context,
        componentType,
        autoSuggestModel,
        autoSuggestHintResourceId,
        freeTextInputEnabled
    )

    /**
     * Plain text entry opens the profile autocomplete screen, with the title, hint and current
     * value exactly as given.
     */
    override fun createTextInputIntent(
        context: Context,
        title: String,
        hint: String,
        value: String
    ): Intent = SCProfileAutoCompleteActivity.IntentBuilder.createIntent(
        context, title, hint, value
    )

    /**
     * Opens the same general autocomplete activity, but through its skills builder, which takes
     * only the model.
     */
    override fun createSuggestionIntent(
        context: Context,
        autoSuggestModel: AutoSuggestModel
    ): Intent = SCAutoCompleteActivity.IntentBuilder.createSkillsIntent(
        context, autoSuggestModel
    )

}
