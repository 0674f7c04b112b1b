/*
 * Injectable holder of a feature flag resolver that declares no behaviour of its own.
 */
package com.stepstone.feature.firstvisit.presentation.view.welcome.headercomponent

import app.contract.FeatureFlags
import toothpick.InjectConstructor

@InjectConstructor
class LoginValuePropositionExperiment(
    private val featureResolver: FeatureFlags
)
