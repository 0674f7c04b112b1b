/*
 * Registers a Toothpick module that binds the two questionnaire repository interfaces to their
 * implementation classes, so injecting either interface yields the matching implementation.
 */
package com.stepstone.questionnaire.di

import repository.ProfileQuestionnaireRepository
import repository.ScreeningQuestionsRepository
import com.stepstone.questionnaire.data.repository.ProfileQuestionnaireRepositoryImpl
import com.stepstone.questionnaire.data.repository.ScreeningQuestionsRepositoryImpl
import toothpick.config.Module

class QuestionnaireModule : Module() {
    init {
        bind(ProfileQuestionnaireRepository::class.java).to(ProfileQuestionnaireRepositoryImpl::class.java)
        bind(ScreeningQuestionsRepository::class.java).to(ScreeningQuestionsRepositoryImpl::class.java)
    }
}
