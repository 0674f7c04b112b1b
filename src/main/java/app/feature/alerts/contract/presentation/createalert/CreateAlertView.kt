package app.feature.alerts.contract.presentation.createalert

import com.stepstone.base.domain.model.AlertModel

/**
 * Contract for the create-alert dialog: shows the criteria label and the alert to be saved.
 */
interface CreateAlertView {

    fun showSearchCriteria(criteriaLabel: String, fromSearch: Boolean = false)

    fun showAlert(alert: AlertModel)
}
