/*
 * Runs a background job that deletes one email alert by its id through EmailAlertRepository.
 * createInputData stores the id under a private key, and createWork reads it back.
 */
package com.stepstone.feature.alerts.data.workmanager

import android.content.Context
import androidx.work.Data
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.emailalerts.EmailAlertRepository
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
internal class DeleteEmailAlertWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val emailAlertRepository: EmailAlertRepository
) : RxWorker(context, workerParameters) {

    override fun createWork(): Single<Result> {
        // If the key is missing, the job fails at once without calling the repository. Otherwise
        // success is emitted only after the delete Completable completes, and an error from it
        // ends the Single instead.
        val alertId = inputData.getString(INPUT_DATA_TAG_EMAIL_ALERT_ID)
            ?: return Single.just(Result.failure())
        return emailAlertRepository.deleteAlert(alertId)
            .andThen(Single.just(Result.success()))
    }

    companion object {
        private const val INPUT_DATA_TAG_EMAIL_ALERT_ID = "delete_alert_worker_data_tag"

        fun createInputData(alertId: String): Data {
            return workDataOf(INPUT_DATA_TAG_EMAIL_ALERT_ID to alertId)
        }
    }
}
