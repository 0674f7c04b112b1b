package sorting

/**
 * The field a search is sorted by. keyName is the query value (and what SearchParams keep as sortKey);
 * trackingValue goes into the search tracking's full string, standaloneTrackingValue into "search.sorting".
 */
enum class SortKey(val keyName: String, val trackingValue: String, val standaloneTrackingValue: String) {
    RELEVANCE("relevance", "Relevance", "relevance"),
    SALARY("salary", "Salary", "salary"),
    DATE("date", "Date", "date");

    companion object {
        /** The key whose keyName is [keyName]; relevance, the default order, when none matches. */
        @JvmStatic
        fun of(keyName: String?): SortKey = values().firstOrNull { it.keyName.equals(keyName, ignoreCase = true) } ?: RELEVANCE
    }
}
