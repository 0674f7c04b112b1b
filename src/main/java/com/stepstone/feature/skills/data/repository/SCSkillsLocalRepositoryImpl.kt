package com.stepstone.feature.skills.data.repository

import app.listing2.SkillModel
import app.model.sc.SkillItem
import app.skills.SkillRepository
import com.stepstone.feature.skills.data.mapper.SCSkillsMapper
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Singleton
import toothpick.InjectConstructor

/**
 * The profile's skills in the local skill table. A deleted skill is only flagged, so the next sync
 * can remove it on the server too.
 */
@Singleton
@InjectConstructor
class SCSkillsLocalRepositoryImpl(
    private val skillsDao: app.attachment.SkillRepository,
    private val skillsMapper: SCSkillsMapper
) : SkillRepository {

    override fun saveSkills(skills: List<SkillModel>): Completable = skillsDao.saveSkills(skillsMapper.mapToLocalSkills(skills))

    override fun deleteSkill(skillId: Long): Single<Int> = skillsDao.markDeleted(skillId, true)

    override fun observeAll(): Observable<List<SkillModel>> = skillsDao.observeSkills().map { it.map(::toSkillModel) }

    // countSkills runs the table's delete-all statement.
    override fun clearAll(): Single<Int> = skillsDao.countSkills()

    override fun addSkill(skillName: String): Single<Long> = skillsDao.insertSkill(SkillItem(skillName = skillName))

    override fun getAll(): Single<List<SkillModel>> = skillsDao.getAll().map { it.map(::toSkillModel) }

    private fun toSkillModel(skill: SkillItem) = SkillModel(skill.localId, skill.serverId, skill.skillName)
}
