/*
 * Builds the questionnaire form fragment and passes the questions as an array under the
 * "questions" key, which QuestionnaireFormFragment.loadQuestions reads back.
 */
package com.stepstone.questionnaire.presentation.form

import androidx.core.os.bundleOf

import app.apply.questionnaire.ApplyQuestionnaireFormFragment

import com.stepstone.questionnaire.domain.model.form.QuestionModel

import javax.inject.Singleton

@Singleton
class QuestionnaireFormFactory {

    fun createFragment(questions: List<QuestionModel>) = ApplyQuestionnaireFormFragment().apply {
        arguments = bundleOf("questions" to questions.toTypedArray())
    }

}
