package com.stepstone.base.domain.model

import com.stepstone.base.db.model.SyncFrequency
import java.io.Serializable

/**
 * An alert as the create-alert flow builds it: the search it follows plus the settings the flow
 * fills in one step after another (e-mail, frequency, job agent source, language) before it is
 * sent. The frequency type is db.model.SyncFrequency (AlertFrequency in older callers).
 */
class AlertModel(
        var searchCriteria: SearchCriteriaModel = SearchCriteriaModel.create(),
        var frequency: SyncFrequency? = null,
        var email: String? = null,
        var jobAgentSource: String? = null,
        var enabled: Boolean = false,
        var language: String? = null,
        var fromMobileWeb: Boolean = false
) : Serializable
