package app.feature.alerts.contract.presentation.createalert

import app.analytics.events2.ApplySource
import com.stepstone.base.domain.model.AlertModel
import tracking2.SearchType

/**
 * Contract for the create-alert dialog's presenter: loads the criteria or alert by id and prepares
 * the alert for saving.
 */
interface CreateAlertPresenter {

    fun showAlertCriteria(criteria: AlertModel)

    fun loadAlertModel(id: Any, type: SearchType, email: String, jobAgentSource: ApplySource,
                       instantEnabled: Boolean, emailEnabled: Boolean)

    fun saveAlert(criteria: AlertModel, userEmail: String, jobAgentSource: ApplySource,
                  instantEnabled: Boolean, emailEnabled: Boolean)

    fun loadSearchCriteria(id: Any, type: SearchType)
}
