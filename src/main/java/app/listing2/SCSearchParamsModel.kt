/*
 * Immutable set of search criteria, the page number to load, a sort key and order, and a
 * main-section-only flag.
 */
package app.listing2

import com.stepstone.base.domain.model.SearchCriteriaModel

data class SCSearchParamsModel(
    val searchCriteriaModel: SearchCriteriaModel,
    val pageToLoad: Int,
    val sortKey: String,
    val sortOrder: String,
    val shouldRequestOffersFromMainSectionOnly: Boolean
)
