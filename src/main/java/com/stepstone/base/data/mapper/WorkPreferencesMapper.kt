/*
 * Builds a WorkPreferencesModel from the API's job titles and job locations.
 */
package com.stepstone.base.data.mapper

import com.stepstone.base.api.WorkPreferencesApi
import com.stepstone.base.domain.model.WorkPreferencesModel
import javax.inject.Singleton
import mapping2.toJobDetailsList
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class WorkPreferencesMapper {

    /**
     * A null result from toJobDetailsList becomes an empty list, so neither model list is ever
     * null.
     */
    fun map(api: WorkPreferencesApi): WorkPreferencesModel {
        return WorkPreferencesModel(
            jobTitle = toJobDetailsList(api.jobTitles) ?: emptyList(),
            jobLocations = toJobDetailsList(api.jobLocations) ?: emptyList()
        )
    }
}
