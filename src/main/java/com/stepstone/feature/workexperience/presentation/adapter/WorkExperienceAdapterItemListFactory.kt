/*
 * Turns the list of work experience models into adapter rows for the recycler view adapter, using
 * that adapter's view type constants.
 */
package com.stepstone.feature.workexperience.presentation.adapter

import com.stepstone.base.domain.model.WorkExperienceModel
import com.stepstone.feature.workexperience.presentation.adapter.WorkExperienceRecyclerViewAdapter.Companion.VIEW_TYPE_EMPTY
import com.stepstone.feature.workexperience.presentation.adapter.WorkExperienceRecyclerViewAdapter.Companion.VIEW_TYPE_ITEM
import javax.inject.Singleton
import listitem.AdapterItem
import di.ProfileScope
import toothpick.InjectConstructor

@Singleton
@ProfileScope
@InjectConstructor
class WorkExperienceAdapterItemListFactory {

    fun createItems(workExperience: List<WorkExperienceModel>): List<AdapterItem<WorkExperienceModel>> =
        mutableListOf<AdapterItem<WorkExperienceModel>>().also { items ->
            if (workExperience.isEmpty()) {
                // An empty input still yields one row, so the adapter can show its empty view; for
                // example, 0 models give 1 empty row, and 3 models give 3 item rows in input
                // order.
                items += AdapterItem(VIEW_TYPE_EMPTY)
            } else {
                workExperience.forEach { item ->
                    items.add(AdapterItem(VIEW_TYPE_ITEM, item))
                }
            }
        }
}
