/*
 * Creates job-alert Intents. Every variant except the alert-id one takes the ApplySource that
 * opened it.
 */
package app.intents

import android.content.Intent
import app.analytics.events2.ApplySource
import com.stepstone.base.domain.model.SearchCriteriaModel
import tracking2.SearchType

interface JobAgentNavigator {

    /**
     * Criteria type and id may both be null, and the id has no fixed type.
     */
    fun createCriteriaIntent(
        criteriaType: SearchType?,
        criteriaId: Any?,
        jobAgentSource: ApplySource
    ): Intent

    fun createAlertIntent(alertId: String): Intent

    fun createSearchCriteriaIntent(searchCriteria: SearchCriteriaModel, jobAgentSource: ApplySource): Intent

    fun createJobAgentIntent(jobAgentSource: ApplySource): Intent
}
