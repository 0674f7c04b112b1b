/*
 * Reports whether the login-later feature is switched off, by asking the injected FeatureResolver
 * for its flag.
 */
package com.stepstone.base.util.experiment.loginlater

import feature.FeatureResolver
import app.experiments.FeatureFlag
import toothpick.InjectConstructor

@InjectConstructor
class LoginLaterExperiment(
    private val featureResolver: FeatureResolver
) {
    fun isLoginLaterDisabled(): Boolean {
        return featureResolver.isEnabled(FeatureFlag.DISABLE_LOGIN_LATER)
    }
}
