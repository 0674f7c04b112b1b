/*
 * Internal SCAlertModel extensions, each delegating to a private helper: check the email, check
 * for a frequency, clear the email on a copy, or build an EmailAlertModel from the search
 * criteria. Call isEmailValid before toEmailAlertModel.
 */
package app.alerts3

import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.domain.model.AlertSource
import com.stepstone.base.domain.model.SCAlertModel
import com.stepstone.base.domain.model.SearchCriteriaModel

/**
 * Stricter than the null check in buildEmailAlertModel, since an email of only spaces fails here
 * but would pass there.
 */
internal fun SCAlertModel.isEmailValid() = hasNonBlankEmail()

/**
 * True exactly when frequency is non-null; source is not looked at.
 */
internal fun SCAlertModel.hasOptionalBlock() = hasSourceValue()

internal fun SCAlertModel.withoutOptionalFields() =
        resetAlertModel()

internal fun SCAlertModel.toEmailAlertModel() =
        buildEmailAlertModel()

private fun SCAlertModel.hasNonBlankEmail() = !email.isNullOrBlank()

private fun SCAlertModel.hasSourceValue() : Boolean = frequency != null

private fun SCAlertModel.resetAlertModel() = copy(email = null)

/**
 * Yields one FilterItem per urgent criterion, in the order getUrgentCriteria returns them.
 */
private fun SearchCriteriaModel.toFilterItems(): List<FilterItem> =
        getUrgentCriteria().map {
            it.filterItem
        }

/**
 * Throws IllegalStateException when email is null, so check isEmailValid first. A null source
 * falls back to an empty AlertSource.
 */
private fun SCAlertModel.buildEmailAlertModel() =
        EmailAlertModel(
                email = checkNotNull(email),
                source = source ?: AlertSource.createEmpty(),
                what = AlertWhat(
                        description = searchCriteriaModel.what.description,
                        type = searchCriteriaModel.what.type,
                        value = searchCriteriaModel.what.value),
                where = searchCriteriaModel.where,
                radius = searchCriteriaModel.radius,
                sinceDate = searchCriteriaModel.sinceDate,
                filterItems = searchCriteriaModel.toFilterItems()
        )
