package com.stepstone.base.domain.model

/**
 * What an alert is created from: the search criteria, the channels chosen (email, push) and the
 * job-agent source.
 */
data class CreateAlertParams(
        val criteria: SearchCriteriaModel,
        val isEmailEnabled: Boolean,
        val isPushEnabled: Boolean,
        val jobAgentSource: String?
)
