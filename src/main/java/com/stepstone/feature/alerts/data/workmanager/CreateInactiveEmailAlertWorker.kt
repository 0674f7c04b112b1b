/*
 * Runs a background job that hands an inactive email alert model to the repository's activateAlert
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
import com.stepstone.feature.alerts.domain.model.InactiveEmailAlertModel
import app.emailalerts.EmailAlertRepository
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
internal class CreateInactiveEmailAlertWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val emailAlertRepository: EmailAlertRepository,
    private val emailAlertCreatedInterceptor: EmailAlertCreateInterceptor
) :
    RxWorker(context, workerParameters) {

    /**
     * On success, the response and the model's source go to interceptResponse before the job
     * reports success. On error, the interceptor sends a failure notice, but the error still ends
     * the Single, so that path never reaches Result.success.
     */
    override fun createWork(): Single<Result> {
        val inactiveEmailAlert = inputData.getString(INPUT_DATA_TAG_INACTIVE_EMAIL_ALERT)
        val emailAlertModel = Gson().fromJson(inactiveEmailAlert, InactiveEmailAlertModel::class.java)
        return emailAlertRepository.activateAlert(emailAlertModel)
            .doOnSuccess { response: EmailAlertCreateResponse ->
                emailAlertCreatedInterceptor.interceptResponse(response, emailAlertModel.source)
            }
            .doOnError { emailAlertCreatedInterceptor.notifyAlertCreationFailed() }
            .map { Result.success() }
    }

    companion object {
        private const val INPUT_DATA_TAG_INACTIVE_EMAIL_ALERT = "create_inactive_email_alert_worker_data_tag"

        fun createInputData(model: InactiveEmailAlertModel): Data {
            return workDataOf(INPUT_DATA_TAG_INACTIVE_EMAIL_ALERT to toJson(model))
        }
    }
}
