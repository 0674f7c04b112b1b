package app.emailalerts

import az.b_2
import com.stepstone.feature.alerts.domain.model.ActiveEmailAlertModel
import com.stepstone.feature.alerts.domain.model.InactiveEmailAlertModel

interface EmailAlertCommands {

    /**
     * Completion-only counterparts of the repository calls; results are dropped.
     */
    fun deactivate(activeEmailAlertModel: ActiveEmailAlertModel): b_2

    fun activate(emailAlertModel: InactiveEmailAlertModel): b_2

    fun delete(alertId: String): b_2
}
