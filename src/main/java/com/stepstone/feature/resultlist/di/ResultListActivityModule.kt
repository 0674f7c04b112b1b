/*
 * Makes every JobSearchRepository injection resolved through this module get
 * SearchResultsDataProxyRepository.
 */
package com.stepstone.feature.resultlist.di

import com.stepstone.feature.resultlist.data.SearchResultsDataProxyRepository
import search.list.JobSearchRepository
import toothpick.config.Module

internal class ResultListActivityModule : Module() {

    init {
        bind(JobSearchRepository::class.java).to(SearchResultsDataProxyRepository::class.java)
    }

}
