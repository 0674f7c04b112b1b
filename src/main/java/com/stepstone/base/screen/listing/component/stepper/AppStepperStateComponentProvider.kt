package com.stepstone.base.screen.listing.component.stepper

/**
 * Maps an apply status to its stepper state (null when the status has none) and tells whether the
 * application stepper is switched on.
 */
interface AppStepperStateComponentProvider {
    fun getComponentForStatus(status: String?): AppStepperStateComponent?

    fun isAppStepperEnabled(): Boolean
}
