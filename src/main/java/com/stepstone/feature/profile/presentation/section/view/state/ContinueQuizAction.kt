/*
 * Stateless navigation callback that calls goToGoodCoQuiz on the given navigator. The companion
 * object holds one shared instance for reuse.
 */
package com.stepstone.feature.profile.presentation.section.view.state

import com.stepstone.feature.profile.presentation.section.navigator.SCProfileSectionNavigator

class ContinueQuizAction : (SCProfileSectionNavigator) -> Unit {

    companion object {
        val instance = ContinueQuizAction()
    }

    override operator fun invoke(navigator: SCProfileSectionNavigator) {
        navigator.goToGoodCoQuiz()
    }
}
