/*
 * Writes the given search source straight to the repository; GetSearchSourceUseCase reads it back,
 * substituting a default when unset.
 */
package com.stepstone.base.domain.searchtracking

import com.stepstone.base.data.repository.SearchSourceRepository

import toothpick.InjectConstructor

@InjectConstructor
class SetSearchSourceUseCase(private val searchSourceRepository: SearchSourceRepository) {
    fun setSearchSource(params: String) {
        searchSourceRepository.setSearchSource(params)
    }
}
