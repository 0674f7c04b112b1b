/*
 * Lets code outside the fragment read answers from the current questionnaire form and flag errors
 * on it through a provider lambda. The provider must be set first and must return a
 * QuestionnaireFormFragment, or getFragment throws.
 */
package com.stepstone.questionnaire.presentation.form

import androidx.fragment.app.Fragment

import app.di3.FragmentScope

import javax.inject.Singleton

@Singleton
@FragmentScope
class QuestionnaireFormProxy {

    private var fragmentProvider: (() -> Fragment)? = null

    fun setFragmentProvider(provider: (() -> Fragment)?) {
        fragmentProvider = provider
    }

    private fun getFragment(): QuestionnaireFormFragment = fragmentProvider!!.invoke() as QuestionnaireFormFragment

    fun getAnswers() = getFragment().collectAnswers()

    fun highlightInvalidQuestions(invalidQuestionIds: List<String>) = getFragment().highlightInvalidQuestions(invalidQuestionIds)

}
