/*
 * Builds the GET request to listings/search and post-processes its result. addParameters turns the
 * search query, paging, sorting and section choice into URI parameters, and the MPS provider adds
 * its own parameters last. parseResponse lets the superclass decode a SearchResponse, then
 * rewrites each item's section in place so it is one of the three requested names.
 * mpsParameterProvider is field-injected, so injection has to happen before addParameters runs, or
 * the lateinit access throws.
 */
package com.stepstone.base.network.generic

import app.util3.CollectionUtils
import com.stepstone.base.api.SCOfferApi
import com.stepstone.base.api.SearchQuery
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.parameterprovider.SCMPSParameterProvider
import com.stepstone.base.network.request.parameterprovider.SCSearchCriteriaParameterProvider
import com.stepstone.base.util.UriBuilder
import components.ComponentPair
import org.json.JSONObject
import app.network.applications.SearchResponse
import util.exhaustive
import javax.inject.Inject

abstract class SCBaseSearchRequest(
    requestComponentsHolder: ComponentPair<*, SCDefaultHostRequestComponent>,
    protected var searchCriteriaParameterProvider: SCSearchCriteriaParameterProvider,
    protected var searchApi: SearchQuery,
    private val offset: Long,
    private val sortKey: String,
    private val sortOrder: String,
    private val shouldRequestOffersFromMainSectionOnly: Boolean,
) : SCResponseJsonRequest<SearchResponse>("listings/search", SCBaseRequest.HttpMethod.GET, requestComponentsHolder) {

    @Inject
    lateinit var mpsParameterProvider: SCMPSParameterProvider

    override fun parseResponse(
        jsonObject: JSONObject,
        valueType: Class<SearchResponse>,
    ): SearchResponse {
        // The base parser decodes the JSON first; the section fix-up below only mutates the
        // decoded items.
        val searchResponse = super.parseResponse(jsonObject, valueType)
        // Null data or an empty item list leaves nothing to fix, so the response is returned
        // untouched.
        if (!hasSearchItems(searchResponse)) return searchResponse
        val items = searchResponse.data.items
        assignDefaultSection(items)
        return searchResponse
    }

    // Items without a known section are treated as part of the main section.
    private fun assignDefaultSection(items: List<SCOfferApi>) {
        for (item in items) {
            // For example, a null section or "premium" becomes "main", while "recommended" is
            // kept.
            if (isUnknownSection(item.section)) {
                item.section = "main"
            }
        }

    }

    override fun addParameters(uriBuilder: UriBuilder) {
        searchCriteriaParameterProvider.run {
            appendAutoSuggest(uriBuilder, searchApi.what)
            appendWhere(uriBuilder, searchApi.where, searchApi.locations)
            appendRadius(uriBuilder, searchApi.radius)
            appendSinceDate(uriBuilder, searchApi.sinceDate)
        }
        uriBuilder.append("offset", offset.toString())
        uriBuilder.append("limit", "50")
        uriBuilder.putParameter("sortKeys", sortKey)
        uriBuilder.putParameter("sortDirection", sortOrder)
        applyItemsSection(uriBuilder)
        // The flag passed to the MPS provider is true only when a since-date filter is set, that
        // is, when sinceDate is not 0.
        mpsParameterProvider.addMpsParams(uriBuilder, searchApi.sinceDate != 0L)
    }

    /**
     * Appends itemsSection once for each wanted section, so the query repeats the key: either main
     * alone, or main, regionalExtended and recommended.
     */
    private fun applyItemsSection(uriBuilder: UriBuilder) {
        when (shouldRequestOffersFromMainSectionOnly) {
            true -> uriBuilder.append("itemsSection", "main")
            false -> {
                uriBuilder.append("itemsSection", "main")
                uriBuilder.append("itemsSection", "regionalExtended")
                uriBuilder.append("itemsSection", "recommended")
            }
        }.exhaustive
    }

    override fun getResponseClass(): Class<SearchResponse> = SearchResponse::class.java

    private fun hasSearchItems(searchResponse: SearchResponse) =
        searchResponse.data != null && CollectionUtils.isNotEmpty(searchResponse.data.items)

    /**
     * A section counts as unknown unless it is one of the three names that applyItemsSection can
     * request.
     */
    private fun isUnknownSection(section: String?): Boolean {
        return section == null
                || (section != "main" && section != "regionalExtended" && section != "recommended")
    }
}
