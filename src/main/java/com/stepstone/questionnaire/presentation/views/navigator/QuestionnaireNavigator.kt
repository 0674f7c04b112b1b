/*
 * Starts a text-input screen from the injected activity. The injected navigator builds the intent
 * from the given title, subtitle and current value.
 */
package com.stepstone.questionnaire.presentation.views.navigator

import android.app.Activity

import javax.inject.Singleton

import app.intents.TextInputNavigator

import com.stepstone.base.util.scope.ActivityScope

import toothpick.InjectConstructor

@Singleton
@ActivityScope
@InjectConstructor
class QuestionnaireNavigator(
    private val activity: Activity,
    private val questionnaireIntentFactory: TextInputNavigator
) {
    /**
     * A null subtitle is passed on as an empty hint.
     */
    fun openTextInput(title: String, subtitle: String?, value: String) {
        // The same activity is both the intent's context and the caller that starts it, so the new
        // screen opens above it.
        activity.startActivity(
            questionnaireIntentFactory.createTextInputIntent(
                context = activity,
                title = title,
                hint = subtitle.orEmpty(),
                value = value
            )
        )
    }
}
