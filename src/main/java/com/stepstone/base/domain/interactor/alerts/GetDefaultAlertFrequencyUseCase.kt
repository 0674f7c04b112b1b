/*
 * Provides the default alert sync frequency by returning the imported defaultFrequency value
 * unchanged.
 */
package com.stepstone.base.domain.interactor.alerts

import com.stepstone.base.db.model.SyncFrequency
import schedule.defaultFrequency
import toothpick.InjectConstructor

@InjectConstructor
class GetDefaultAlertFrequencyUseCase {
    fun getDefaultFrequency(): SyncFrequency = defaultFrequency
}
