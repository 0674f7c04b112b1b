/*
 * Queues a one-time background job that runs UserDataSynchronisationWorker with the given user
 * journey point as input data. The job only starts once the device has a network connection, and
 * it is enqueued under a fixed unique name.
 */
package com.stepstone.base.data.service.work

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.stepstone.base.work.user.UserDataSynchronisationWorker
import toothpick.InjectConstructor
import app.callback2.StringCallback

@InjectConstructor
class UserProfileWorkServiceImpl(
    private val workManager: WorkManager) : StringCallback {

    override fun accept(userJourneyPoint: String) {
        val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

        val data = Data.Builder()
        data.putString(WORKER_KEY_USER_JOURNEY_POINT, userJourneyPoint)

        val syncProfileJob = OneTimeWorkRequest.Builder(UserDataSynchronisationWorker::class.java)
                .setConstraints(constraints)
                .setInputData(data.build())
                .build()

        // REPLACE cancels any job already queued under the same name, so only the most recent
        // journey point gets synchronised.
        workManager.enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, syncProfileJob)
    }

    companion object {
        private const val WORK_NAME = "synchroniseProfile"
        private const val WORKER_KEY_USER_JOURNEY_POINT = "userJourneyPoint"
    }
}
