/*
 * Maps an EmailAlertModel into the feature layer's active or inactive alert model and reports
 * whether it holds filter items. The active form keeps only the what-description, where and
 * source. The inactive form also derives a search criterion from the what part and passes the
 * filter items through mapSourceAlerts.
 */
package alerts

import com.stepstone.base.db.model.FilterItem
import com.stepstone.feature.alerts.domain.model.ActiveEmailAlertModel
import com.stepstone.feature.alerts.domain.model.CriteriaSearchModel
import com.stepstone.feature.alerts.domain.model.InactiveEmailAlertModel
import app.alerts3.AlertWhat
import app.alerts3.EmailAlertModel

fun EmailAlertModel.toActiveEmailAlertModel() = toActiveAlertModel(this)

fun EmailAlertModel.toInactiveEmailAlertModel() = toInactiveAlertModel(this)

fun EmailAlertModel.hasAlerts() = hasAnyAlertItems(this)

private fun AlertWhat.toCriteriaSearchModel(): CriteriaSearchModel {
    // Type and value are used directly only when both are non-empty; otherwise the criterion is
    // rebuilt from the description.
    if (!type.isNullOrEmpty() && !value.isNullOrEmpty()) {
        return CriteriaSearchModel(type, value)
    }
    return SearchCriteriaFactory.fromDescription(description)
}

private fun toActiveAlertModel(emailAlert: EmailAlertModel): ActiveEmailAlertModel =
    ActiveEmailAlertModel(emailAlert.what.description, emailAlert.where, emailAlert.source)

private fun mapSourceAlerts(filterItems: List<FilterItem>): List<FilterItem> {
    // toMutableList copies the list but not its items, so emptying each parent section's items
    // also changes the FilterItem objects the caller holds.
    return filterItems.toMutableList().also {
        it.forEach { filters ->
            filters.parentSection?.let { parent ->
                parent.items = listOf()
            }
        }
    }
}

private fun toInactiveAlertModel(emailAlert: EmailAlertModel): InactiveEmailAlertModel =
    with(emailAlert) {
        return InactiveEmailAlertModel(
            email,
            source,
            this.what.toCriteriaSearchModel(),
            where,
            radius,
            sinceDate,
            mapSourceAlerts(filterItems),
            what.description
        )
    }

private fun hasAnyAlertItems(emailAlert: EmailAlertModel): Boolean {
    return emailAlert.filterItems.isNotEmpty()
}
