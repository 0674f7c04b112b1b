/*
 * Converts alert domain models and network responses into API types, with each of the four public
 * entry points delegating to one private extension. Active alerts become ActiveEmailAlertApi and
 * inactive alerts become JobAgentParams built around a SearchCriteriaModel. Both application
 * responses become EmailAlertCreateResponse, with event flags found by case-insensitive substring
 * matches on job agent event names.
 */
package app.alerts.email

import app.network.applications.ApplicationDetailsResponse
import app.network.applications.ApplicationsResponse
import com.stepstone.base.api.ActiveEmailAlertApi
import com.stepstone.base.api.JobAgentParams
import com.stepstone.base.api.TagApi
import com.stepstone.base.api.hasAccountCreationEvent
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.feature.alerts.domain.model.ActiveEmailAlertModel
import com.stepstone.feature.alerts.domain.model.InactiveEmailAlertModel
import app.listing2.SCAutoSuggestModel

fun mapActiveEmailAlert(model: ActiveEmailAlertModel) =
    model.toApiActiveAlert()


fun mapInactiveEmailAlert(model: InactiveEmailAlertModel) =
    model.toApiInactiveAlert()


fun mapCreateResponse(data: ApplicationsResponse) =
    data.toApiCreateResponse()


fun mapSearchAlertResponse(details: ApplicationDetailsResponse) =
    details.toApiSearchResponse()


/**
 * True when any entry contains the substring in any letter case, so "JobAgentConfirmation" counts.
 * A null or empty list yields false.
 */
private fun List<String>?.containsConfirmation() = this?.any { it.contains("confirmation", ignoreCase = true) } ?: false

private fun List<String>?.containsCreation() = this?.any { it.contains("creation", ignoreCase = true) } ?: false

private val TagApi?.hasConfirmation get() = this?.jobAgentEvents?.containsConfirmation() ?: false

private val TagApi?.hasCreation get() = this?.jobAgentEvents?.containsCreation() ?: false

private fun ActiveEmailAlertModel.toApiActiveAlert(): ActiveEmailAlertApi =
    ActiveEmailAlertApi(
        what = what,
        where = where,
        source = alertSource.trackingParam
    )

/**
 * The search term's type and value come from criteriaSearchModel, with the alert's own what as
 * description. The remaining positional arguments fill JobAgentParams in declared order, including
 * the email and the source tracking parameter.
 */
private fun InactiveEmailAlertModel.toApiInactiveAlert(): JobAgentParams =
    JobAgentParams(
        SearchCriteriaModel(
            what = SCAutoSuggestModel(
                type = criteriaSearchModel.type,
                value = criteriaSearchModel.value,
                description = what
            ),
            where = where,
            radius = radius,
            sinceDate = sinceDate,
            filterItems = filters
        ),
        null,
        false,
        null,
        email,
        source.trackingParam,
        false
    )

/**
 * Both ids come from the same jobAgentId, and the account-creation flag keeps its default of
 * false. A missing source or criteria becomes an empty string.
 */
private fun ApplicationsResponse.toApiCreateResponse(): EmailAlertCreateResponse =
    EmailAlertCreateResponse(
        source = data.jobAgentSource ?: "",
        creationId = data.jobAgentId.toString(),
        confirmationId = data.jobAgentId.toString(),
        isEventCreated = data.jobAgentEvents.containsCreation(),
        isEventConfirmed = data.jobAgentEvents.containsConfirmation(),
        searchCriteria = data.jobAgentSelectedCriteria ?: ""
    )

/**
 * Here the pending id feeds creationId and jobAgentId feeds confirmationId. A null utagData leaves
 * both event flags false and the source and criteria empty.
 */
private fun ApplicationDetailsResponse.toApiSearchResponse(): EmailAlertCreateResponse =
    EmailAlertCreateResponse(
        source = data.utagData?.jobAgentSource ?: "",
        creationId = data.jobAgentPendingId ?: "",
        confirmationId = data.jobAgentId ?: "",
        isEventCreated = data.utagData?.jobAgentEvents.containsCreation(),
        isEventConfirmed = data.utagData?.jobAgentEvents.containsConfirmation(),
        isCandidateEventAccountCreated = data.utagData.hasAccountCreationEvent,
        searchCriteria = data.utagData?.jobAgentSelectedCriteria ?: ""
    )
