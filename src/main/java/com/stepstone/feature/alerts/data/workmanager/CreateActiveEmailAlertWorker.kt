/*
 * Runs a background job that hands an active email alert model to the repository's deactivateAlert
 * call and reports the outcome through EmailAlertCreateInterceptor. Callers build the job's input
 * with createInputData, which stores the model as a JSON string under a private key. createWork
 * reads that key back, parses it with Gson, and chains the repository call with the success or
 * failure notice.
 */
package com.stepstone.feature.alerts.data.workmanager

import app.alerts.email.EmailAlertCreateResponse
import app.alerts.serialization.toJson
import android.content.Context
import androidx.work.Data
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.google.gson.Gson
import com.stepstone.feature.alerts.domain.model.ActiveEmailAlertModel
import app.emailalerts.EmailAlertRepository
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
internal class CreateActiveEmailAlertWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val emailAlertRepository: EmailAlertRepository,
    private val emailAlertCreatedInterceptor: EmailAlertCreateInterceptor
) :
    RxWorker(context, workerParameters) {

    /**
     * On success, the response and the model's alertSource go to interceptResponse before the job
     * reports success. On error, the interceptor sends a failure notice, but the error still ends
     * the Single, so that path never reaches Result.success.
     */
    override fun createWork(): Single<Result> {
        val activeEmailAlert = inputData.getString(INPUT_DATA_TAG_ACTIVE_EMAIL_ALERT)
        val activeEmailAlertModel = Gson().fromJson(activeEmailAlert, ActiveEmailAlertModel::class.java)
        return emailAlertRepository.deactivateAlert(activeEmailAlertModel)
            .doOnSuccess { response: EmailAlertCreateResponse ->
                emailAlertCreatedInterceptor.interceptResponse(response, activeEmailAlertModel.alertSource)
            }
            .doOnError { emailAlertCreatedInterceptor.notifyAlertCreationFailed() }
            .map { Result.success() }
    }

    companion object {
        private const val INPUT_DATA_TAG_ACTIVE_EMAIL_ALERT = "create_active_email_alert_worker_data_tag"

        fun createInputData(model: ActiveEmailAlertModel): Data {
            return workDataOf(INPUT_DATA_TAG_ACTIVE_EMAIL_ALERT to toJson(model))
        }
    }
}
