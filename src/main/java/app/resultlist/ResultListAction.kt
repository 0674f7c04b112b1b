/*
 * Result list actions: open a job ad by id, or start job agent creation from search criteria.
 */
package app.resultlist

import app.jobsearch.SearchCriteria

sealed interface ResultListAction {
    data class OpenJobAd(
        val jobAdId: String
    ) : ResultListAction

    data class OpenJobAgentCreation(
        val searchCriteria: SearchCriteria
    ) : ResultListAction
}
