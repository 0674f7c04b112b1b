/*
 * Converts stored CV skill entities into domain skills, one at a time or as a whole list, copying
 * only the name.
 */
package com.stepstone.feature.login.cvverification.storage.entity

import com.stepstone.feature.login.cvverification.domain.model.CvSkill

object CvSkillEntityMapper {
    fun toSkill(entity: CvSkillEntity) = CvSkill(name = entity.name)

    fun toSkills(entities: List<CvSkillEntity>): List<CvSkill> = entities.map(::toSkill)
}
