/*
 * Builds intents for the alert screens. Create intents go to CreateAlertActivity and carry the job
 * agent source, plus either criteria extras or a custom SearchCriteriaModel. Edit intents go to
 * EditAlertActivity and carry the alert id. Every intent is built on the injected Application.
 */
package com.stepstone.installed.presentation

import android.app.Application
import android.content.Intent
import app.analytics.events2.ApplySource
import app.intents.JobAgentNavigator
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.feature.alerts.screen.create.CreateAlertActivity
import com.stepstone.feature.alerts.screen.edit.EditAlertActivity
import tracking2.SearchType
import java.io.Serializable
import toothpick.InjectConstructor

@InjectConstructor
class SCAlertIntentFactoryImpl(private val context: Application) : JobAgentNavigator {

    private fun createCreateAlertIntent() = Intent(context, CreateAlertActivity::class.java)
    private fun createEditAlertIntent() = Intent(context, EditAlertActivity::class.java)

    /**
     * A null criteriaType means neither searchId nor searchType is added. A non-null criteriaId
     * must be Serializable, or the cast throws ClassCastException.
     */
    override fun createCriteriaIntent(criteriaType: SearchType?, criteriaId: Any?, jobAgentSource: ApplySource): Intent {
        return createCreateAlertIntent()
            .apply {
                criteriaType?.let {
                    // The create screen reads the criteria id as its searchId.
                    putExtra("searchId", criteriaId as Serializable?)
                    putExtra("searchType", criteriaType)
                }
            }.apply {
                // Added on every path, whether or not criteria were given.
                putExtra("jobAgentSource", jobAgentSource)
            }
    }

    /**
     * Same as createCriteriaIntent with no criteria, so the intent carries only "jobAgentSource".
     */
    override fun createJobAgentIntent(jobAgentSource: ApplySource): Intent = createCriteriaIntent(null, null, jobAgentSource)

    /**
     * Opens the edit screen, which gets only the alert id.
     */
    override fun createAlertIntent(alertId: String): Intent {
        return createEditAlertIntent().also {
            it.putExtra("alertId", alertId)
        }
    }

    /**
     * Puts the whole criteria model under "customSearchCriteria" instead of a search id and type.
     */
    override fun createSearchCriteriaIntent(searchCriteria: SearchCriteriaModel, jobAgentSource: ApplySource): Intent {
        return createCreateAlertIntent()
            .putExtra("customSearchCriteria", searchCriteria)
            .putExtra("jobAgentSource", jobAgentSource)
    }
}
