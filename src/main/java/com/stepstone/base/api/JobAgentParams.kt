/*
 * Builds job agent request parameters on top of a search query. Each property reads and writes a
 * named key through the inherited getString, putValue, getBoolean and putBoolean calls, and the
 * init block fills those keys from the constructor arguments.
 */
package com.stepstone.base.api

import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.domain.model.SearchCriteriaModel

class JobAgentParams(
    searchCriteriaModel: SearchCriteriaModel,
    frequency: String?,
    isActive: Boolean,
    languageCode: String?,
    email: String?,
    jobAgentSource: String?,
    signUpToNewsLetter: Boolean
) : SearchQuery(searchCriteriaModel) {

    var email: String?
        get() = getString("email")
        set(email) {
            putValue("email", email)
        }
    /**
     * Held as a plain field rather than a key; it starts empty and is replaced in init with the
     * model's filter items.
     */
    var searchCriteriaEntities: List<FilterItem?>? = emptyList()
        private set
    var frequency: String?
        get() = getString("frequency")
        set(frequencyName) {
            putValue("frequency", frequencyName)
        }
    var jobAgentSource: String?
        get() = getString("jobAgentSource")
        set(jobAgentSource) {
            putValue("jobAgentSource", jobAgentSource)
        }
    var language: String?
        get() = getString("language")
        set(languageCode) {
            putValue("language", languageCode)
        }

    /**
     * Reads as false when no boolean is stored under the key; isActive works the same way.
     */
    var isNewsletter: Boolean
        get() = getBoolean("newsletter") ?: false
        set(signUpToNewsLetter) {
            putBoolean("newsletter", signUpToNewsLetter)
        }

    var isActive: Boolean
        get() = getBoolean("isActive") ?: false
        set(isActive) {
            putBoolean("isActive", isActive)
        }

    init {
        // A null frequency is not written, so any value already under that key stays; every other
        // argument, null strings included, is written.
        if (frequency != null) {
            this.frequency = frequency
        }
        this.isActive = isActive
        this.language = languageCode
        this.email = email
        this.jobAgentSource = jobAgentSource
        this.isNewsletter = signUpToNewsLetter
        searchCriteriaEntities = searchCriteriaModel.filterItems
    }
}
