/*
 * Stateless callback that calls goToGoodCoStrengths, the same navigation as DefaultAction, kept as
 * a separate type with one shared companion instance.
 */
package com.stepstone.feature.profile.presentation.section.view.state

import com.stepstone.feature.profile.presentation.section.navigator.SCProfileSectionNavigator

class StrengthsAction : (SCProfileSectionNavigator) -> Unit {

    companion object {
        val instance = StrengthsAction()
    }

    override operator fun invoke(navigator: SCProfileSectionNavigator) {
        navigator.goToGoodCoStrengths()
    }
}
