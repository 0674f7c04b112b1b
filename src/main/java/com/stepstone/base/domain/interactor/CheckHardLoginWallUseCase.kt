/*
 * Reports whether the splash hard login wall is on by reading the SPLASH_HARD_LOGIN_WALL feature
 * flag on each call.
 */
package com.stepstone.base.domain.interactor

import app.contract.FeatureFlags
import app.experiments.FeatureFlag
import toothpick.InjectConstructor

@InjectConstructor
class CheckHardLoginWallUseCase(private val featureResolver: FeatureFlags) {

    fun isHardLoginWallEnabled() = featureResolver.isEnabled(FeatureFlag.SPLASH_HARD_LOGIN_WALL)
}
