package app.emailalerts

import app.alerts.email.EmailAlertCreateResponse
import app.alerts.model.EmailAlert
import az.b_2
import az.x_2
import com.stepstone.feature.alerts.domain.model.ActiveEmailAlertModel
import com.stepstone.feature.alerts.domain.model.InactiveEmailAlertModel

interface EmailAlertRepository {

    /**
     * Emits the full alert list in one value.
     */
    fun getAlerts(): x_2<List<EmailAlert>>

    /**
     * Completes without a value once the alert is removed.
     */
    fun deleteAlert(alertId: String): b_2

    /**
     * Both state changes return the server's create response for the updated alert.
     */
    fun deactivateAlert(activeEmailAlertModel: ActiveEmailAlertModel): x_2<EmailAlertCreateResponse>

    fun activateAlert(emailAlertModel: InactiveEmailAlertModel): x_2<EmailAlertCreateResponse>
}
