/*
 * Names the result-list interactions. Each constant carries an eventName string that is chosen
 * separately from the constant name.
 */
package app.jobsearch

enum class ResultListEvent(val eventName: String) {
    /**
     * A job ad click uses ListingView as its event name, not a click-style label.
     */
    RESULT_LIST_JOB_AD_CLICKED("ListingView"),
    RESULT_LIST_LOGIN_BANNER_CLICKED("SearchResultListLoginBanerClicked"),
    RESULT_LIST_WHAT_CLICKED("What Result List Click"),
    RESULT_LIST_WHERE_CLICKED("Where Result List Click"),
    RESULT_LIST_QUICK_FILTER_CLICK("Quick Filter click"),
    RESULT_LIST_CREATE_JA_CLICKED("Create JA click"),
    RESULT_LIST_MORE_RESULTS("More Results"),
    RESULT_LIST_SEARCH("Search"),
    RESULT_LIST_SEARCH_REFINE("Search Refine")
}
