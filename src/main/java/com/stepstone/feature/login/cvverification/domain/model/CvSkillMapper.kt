/*
 * Converts CV skills to stored entities and to profile-draft models using only the name. The id is
 * dropped in both.
 */
package com.stepstone.feature.login.cvverification.domain.model

import com.stepstone.base.domain.model.CvSkillModel
import com.stepstone.feature.login.cvverification.storage.entity.CvSkillEntity

object CvSkillMapper {
    /**
     * Unlike CvSkillEntityFactory, this does not trim the name.
     */
    fun toEntity(skill: CvSkill) = CvSkillEntity(skill.name)

    /** The verified skills as the profile draft takes them. */
    fun map(skills: List<CvSkill>): List<CvSkillModel> = skills.map { CvSkillModel(it.name) }

    fun toEntities(skills: List<CvSkill>): List<CvSkillEntity> = skills.map(::toEntity)
}
