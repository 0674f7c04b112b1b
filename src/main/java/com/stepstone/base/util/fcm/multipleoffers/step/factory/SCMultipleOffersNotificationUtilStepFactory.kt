package com.stepstone.base.util.fcm.multipleoffers.step.factory

import com.stepstone.base.api.JobAgentParams
import com.stepstone.base.util.fcm.multipleoffers.step.SCFetchOffersFromApiStep
import com.stepstone.base.util.fcm.multipleoffers.step.SCGetAlertFromDatabaseStep
import javax.inject.Singleton
import toothpick.InjectConstructor

/**
 * The steps of the multiple-offers notification: the stored alert, then its newest offers.
 */
@Singleton
@InjectConstructor
class SCMultipleOffersNotificationUtilStepFactory {

    fun createAlertCallable(alertId: String) = SCGetAlertFromDatabaseStep(alertId)

    fun createOffersCallable(alertApi: JobAgentParams) = SCFetchOffersFromApiStep(alertApi)
}
