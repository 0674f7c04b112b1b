/*
 * Mutable, Serializable holder of search criteria, an alert source, and push and email flags that
 * are false unless given.
 */
package app.listing2

import com.stepstone.base.domain.model.AlertSource
import com.stepstone.base.domain.model.SearchCriteriaModel
import java.io.Serializable

data class FirstVisitJobAlertModel(
    var searchCriteriaModel: SearchCriteriaModel,
    var jobAgentSource: AlertSource,
    var pushAlertEnabled: Boolean = false,
    var emailAlertEnabled: Boolean = false
) : Serializable
