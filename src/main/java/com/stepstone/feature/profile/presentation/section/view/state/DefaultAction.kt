/*
 * Stateless navigation callback that calls goToGoodCoStrengths on the given navigator. The
 * companion object holds one shared instance for reuse.
 */
package com.stepstone.feature.profile.presentation.section.view.state

import com.stepstone.feature.profile.presentation.section.navigator.SCProfileSectionNavigator

class DefaultAction : (SCProfileSectionNavigator) -> Unit {

    companion object {
        val instance = DefaultAction()
    }

    override operator fun invoke(navigator: SCProfileSectionNavigator) {
        navigator.goToGoodCoStrengths()
    }
}
