package com.stepstone.feature.skills.data.mapper

import app.listing2.SkillModel
import app.model.sc.SkillItem
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Maps skills of the domain model to rows of the local skill table, keeping their ids and name.
 */
@Singleton
class SCSkillsMapper @Inject constructor() {

    fun mapToLocalSkills(skills: List<SkillModel>): List<SkillItem> =
        skills.map { SkillItem(localId = it.localId, serverId = it.serverId, skillName = it.name) }
}
