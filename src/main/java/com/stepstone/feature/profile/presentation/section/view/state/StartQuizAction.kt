/*
 * Stateless callback that calls goToGoodCoQuiz, the same navigation as ContinueQuizAction, kept as
 * a separate type with one shared companion instance.
 */
package com.stepstone.feature.profile.presentation.section.view.state

import com.stepstone.feature.profile.presentation.section.navigator.SCProfileSectionNavigator

class StartQuizAction : (SCProfileSectionNavigator) -> Unit {

    companion object {
        val instance = StartQuizAction()
    }

    override operator fun invoke(navigator: SCProfileSectionNavigator) {
        navigator.goToGoodCoQuiz()
    }
}
