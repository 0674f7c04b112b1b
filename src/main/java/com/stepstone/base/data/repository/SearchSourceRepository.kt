package com.stepstone.base.data.repository

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Remembers where the current search was started from (recent searches, a notification, an alert
 * ...) for the tracking of the result list; held in memory for the app's lifetime.
 */
@Singleton
class SearchSourceRepository @Inject constructor() {

    private var searchSource: String? = null

    fun getSearchSource(): String? = searchSource

    fun setSearchSource(source: String) {
        searchSource = source
    }
}
