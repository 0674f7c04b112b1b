package com.stepstone.feature.login.cvverification.domain.model

import com.stepstone.feature.login.cvverification.storage.entity.CvSkillEntity

object CvSkillMapper {
    fun toEntity(skill: CvSkill) = CvSkillEntity(skill.name)

    fun toEntities(skills: List<CvSkill>): List<CvSkillEntity> = skills.map(::toEntity)
}
