/*
 * Reads the stored search source, falling back to "MobileAppRecentSearches" when the repository
 * returns null.
 */
package com.stepstone.base.domain.searchtracking

import com.stepstone.base.data.repository.SearchSourceRepository

import toothpick.InjectConstructor

@InjectConstructor
class GetSearchSourceUseCase(private val searchSourceRepository: SearchSourceRepository) {
    fun getSearchSource() = searchSourceRepository.getSearchSource() ?: "MobileAppRecentSearches"
}
