/*
 * Reads the job agent alerts feature flag synchronously and returns its state.
 */
package com.stepstone.feature.alerts.domain.interactor

import app.contract.FeatureFlags
import app.experiments.FeatureFlag
import app.function.Executable
import toothpick.InjectConstructor

@InjectConstructor
class IsJobAgentEnabledUseCase(private val featureResolver: FeatureFlags) : Executable<Boolean, Unit> {

    /**
     * Params are ignored, and the flag is queried on every call.
     */
    override fun execute(params: Unit?) = featureResolver.isEnabled(FeatureFlag.JOB_AGENT_ALERTS)
}
