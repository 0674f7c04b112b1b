/*
 * Declares alert data access through RxJava. getAlerts emits the whole list once, and delete
 * completes without a value. Unlike EmailAlertCommands, activate and deactivate each emit an
 * EmailAlertCreateResponse.
 */
package app.emailalerts

import app.alerts.email.EmailAlertCreateResponse
import app.alerts.model.EmailAlert
import io.reactivex.Completable
import io.reactivex.Single
import com.stepstone.feature.alerts.domain.model.ActiveEmailAlertModel
import com.stepstone.feature.alerts.domain.model.InactiveEmailAlertModel

interface EmailAlertRepository {

    fun getAlerts(): Single<List<EmailAlert>>

    fun deleteAlert(alertId: String): Completable

    fun deactivateAlert(activeEmailAlertModel: ActiveEmailAlertModel): Single<EmailAlertCreateResponse>

    fun activateAlert(emailAlertModel: InactiveEmailAlertModel): Single<EmailAlertCreateResponse>
}
