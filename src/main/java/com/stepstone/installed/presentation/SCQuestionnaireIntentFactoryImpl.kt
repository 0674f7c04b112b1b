/*
 * Serves TextInputNavigator with two createIntent overloads. The context-only overload opens
 * SCQuestionnaireActivity directly, while the four-argument overload delegates to the injected
 * AutoSuggestNavigator.
 */
package com.stepstone.installed.presentation

import android.content.Context
import android.content.Intent

import app.intents.AutoSuggestNavigator
import app.intents.TextInputNavigator
import com.stepstone.feature.profile.presentation.questionnaire.view.SCQuestionnaireActivity

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCQuestionnaireIntentFactoryImpl @Inject constructor(
    private val autoCompleteIntentFactory: AutoSuggestNavigator
) : TextInputNavigator {
    override fun createIntent(context: Context): Intent =
        Intent(
            context,
            SCQuestionnaireActivity::class.java
        )

    /**
     * Title, fieldName and value pass through in the same order they arrive. A null fieldName is
     * forwarded as is, and the returned Intent comes entirely from the delegate.
     */
    override fun createIntent(
        context: Context,
        title: String,
        fieldName: String?,
        value: String
    ): Intent = autoCompleteIntentFactory.createIntent(
        context, title, fieldName, value
    )
}
