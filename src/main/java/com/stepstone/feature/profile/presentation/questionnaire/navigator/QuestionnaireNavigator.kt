/*
 * Swaps the single fragment in the questionnaire container of the injected activity, putting in
 * either an error screen or the form fragment built from loaded questions. Each method replaces
 * whatever fragment is there and passes false as the last argument to replaceFragment.
 */
package com.stepstone.feature.profile.presentation.questionnaire.navigator

import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.util.fragment.SCFragmentUtil
import com.stepstone.questionnaire.domain.model.form.QuestionModel
import com.stepstone.questionnaire.presentation.form.QuestionnaireFormFactory
import app.di3.FragmentScope
import ui.error.ErrorConfig
import ui.error.ErrorScreenFragment
import javax.inject.Singleton
import ui.profile.ProfileViewIds
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
@FragmentScope
class QuestionnaireNavigator(
    private val activity: SCActivity,
    private val fragmentUtil: SCFragmentUtil,
    private val questionnaireFormFactory: QuestionnaireFormFactory
) {

    /**
     * Puts in the error screen built from ErrorConfig.NoInternetError; QuestionnaireActivity calls
     * this from showEmptyState.
     */
    fun showSummaryScreen() {
        fragmentUtil.replaceFragment(activity.supportFragmentManager,
            ErrorScreenFragment.newInstance(ErrorConfig.NoInternetError()),
            ProfileViewIds.sc_activity_questionnaire_fragment_container, false)
    }

    /**
     * Puts in the error screen built from ErrorConfig.GenericError; QuestionnaireActivity calls
     * this from showNetworkError.
     */
    fun showIntroScreen() {
        fragmentUtil.replaceFragment(activity.supportFragmentManager,
            ErrorScreenFragment.newInstance(ErrorConfig.GenericError()),
            ProfileViewIds.sc_activity_questionnaire_fragment_container, false)
    }

    /**
     * The factory turns the question list into the form fragment, which the activity's form proxy
     * later looks up by the same container id.
     */
    fun showQuestions(questions: List<QuestionModel>) {
        fragmentUtil.replaceFragment(activity.supportFragmentManager,
            questionnaireFormFactory.createFragment(questions), ProfileViewIds.sc_activity_questionnaire_fragment_container, false)
    }
}
