/*
 * Enumerates the result-list web view's message types. Each constant holds a fixed message string
 * that begins with WebviewHandle. That string is kept apart from the constant name, so the two can
 * differ: FILTER_OPEN holds WebviewHandleOpenFilter.
 */
package app.jobsearch

enum class WebviewMessage(val message: String) {
    OPEN_JOB_AD("WebviewHandleOpenJobAd"),
    SAVE_JOB_AD("WebviewHandleSaveJobAd"),
    UNSAVE_JOB_AD("WebviewHandleUnsaveJobAd"),
    OPEN_LOGIN("WebviewHandleOpenLogin"),
    CREATE_JOB_AGENT("WebviewHandleCreateJobAgent"),
    FILTERS_OPENED("WebviewHandleFiltersOpened"),
    FILTER_OPEN("WebviewHandleOpenFilter"),
    FILTER_CLOSE("WebviewHandleCloseFilter"),
    FILTER_SET("WebviewHandleFilterSet"),
    FILTER_REMOVED("WebviewHandleFilterRemove"),
    LOADED_MORE_DATA("WebviewHandleLoadedMoreData"),
    SEARCH_PERFORMED("WebviewHandleSearchPerformed")
}
