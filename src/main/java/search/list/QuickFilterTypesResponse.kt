package search.list

import search.QuickFilterType

/**
 * The remote quick-filters config as parsed by Gson.
 */
data class QuickFilterTypesResponse(
    val quickFilterTypes: List<QuickFilterType> = emptyList()
)
