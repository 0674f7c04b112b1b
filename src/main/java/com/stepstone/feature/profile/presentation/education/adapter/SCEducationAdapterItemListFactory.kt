/*
 * Turns an education model into adapter items. Each education entry becomes one item of view type
 * 0, paired with its qualification, and a null or empty list yields a single view-type-1
 * placeholder.
 */
package com.stepstone.feature.profile.presentation.education.adapter

import com.stepstone.base.domain.model.SCEducationModel
import di.ProfileScope
import items.EducationAdapterItem
import toothpick.InjectConstructor
import javax.inject.Singleton

@Singleton
@ProfileScope
@InjectConstructor
class SCEducationAdapterItemListFactory {

    fun createItems(educationModel: SCEducationModel): List<EducationAdapterItem> {
        return ArrayList<EducationAdapterItem>().apply {
            if (educationModel.educations.isNullOrEmpty()) {
                add(EducationAdapterItem(1))
            } else {
                educationModel.educations?.forEach { educationItem ->
                    add(
                        EducationAdapterItem(
                            0,
                            educationItem,
                            educationModel.qualifications?.find { it.id == educationItem.qualificationType }
                        )
                    )
                }
            }
        }
    }
}
