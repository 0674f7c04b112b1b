/*
 * Builds the intent that opens the questionnaire screen and hands text-input intents to the
 * injected AutoSuggestNavigator.
 */
package com.stepstone.installed.presentation

import android.content.Context
import android.content.Intent
import app.intents.AutoSuggestNavigator
import app.intents.TextInputNavigator
import com.stepstone.feature.profile.presentation.questionnaire.view.QuestionnaireActivity
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class QuestionnaireIntentFactoryImpl @Inject constructor(private val autoCompleteIntentFactory: AutoSuggestNavigator) : TextInputNavigator {

    /**
     * Only the target class is set here; no extras are added.
     */
    override fun createIntent(context: Context): Intent {
        return Intent(context, QuestionnaireActivity::class.java)
    }

    override fun createTextInputIntent(context: Context, title: String, hint: String, value: String): Intent {
        // Passes the title, hint and value on unchanged and returns that navigator's intent.
        return autoCompleteIntentFactory.createTextInputIntent(context, title, hint, value)
    }
}
