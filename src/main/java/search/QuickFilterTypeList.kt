package search

/**
 * The bundled quick-filters config asset as parsed by Gson.
 */
data class QuickFilterTypeList(
    val items: List<QuickFilterType> = emptyList()
)
