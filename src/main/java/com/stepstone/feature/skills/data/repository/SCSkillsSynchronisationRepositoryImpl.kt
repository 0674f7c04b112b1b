/*
 * Keeps a local skill store in step with a remote skill source, using RxJava Completables.
 * loadSkills fetches the remote list, writes it locally as a side effect, then pairs it with the
 * local list and deletes local rows absent remotely. syncSkills attaches server ids to pending
 * local skills. deleteSkills removes active skills both remotely and locally.
 */
package com.stepstone.feature.skills.data.repository

import com.stepstone.feature.skills.data.mapper.SCSkillsMapper
import app.attachment.SkillRepository
import app.model.sc.SkillItem
import javax.inject.Singleton
import app.listing2.SkillModel
import io.reactivex.Completable
import app.skills.SkillLocalDataSource
import app.skills.SkillSyncActions
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCSkillsSynchronisationRepositoryImpl(
    private val skillsRemoteRepository: SkillLocalDataSource,
    private val skillsDao: SkillRepository,
    private val skillsMapper: SCSkillsMapper
) : SkillSyncActions {

    // Stores the remote skills locally, then removes local skills that are no longer present remotely
    override fun loadSkills(): Completable {
        // zipWith waits for both lists, and each stale item is then deleted in turn. An item with
        // a null localId throws at the !! and fails the returned Completable.
        return fetchRemoteSkills()
            .map { mergeRemoteSkills(it) }
            .zipWith(
                observeLocalSkills(),
                { remote, local ->
                    filterNewSkills(
                        remote,
                        local
                    )
                })
            .toObservable()
            .flatMapIterable { it }
            .flatMapCompletable { deleteLocalSkill(it.localId!!) }
    }

    /**
     * Each pending skill becomes one Completable, and mergeArray subscribes to all of them at
     * once. An empty list completes immediately, and any single failure errors the result.
     */
    override fun syncSkills(): Completable {
        return skillsDao.getPendingSkills()
            .flatMapCompletable { Completable.mergeArray(*it.map { skill -> pushAddedSkill(skill) }.toTypedArray()) }
    }

    override fun deleteSkills(): Completable {
        return skillsDao.getActiveSkills()
            .flatMapCompletable { Completable.mergeArray(*it.map { skill -> pushDeletedSkill(skill) }.toTypedArray()) }
    }

    private fun fetchRemoteSkills() = skillsRemoteRepository.getAllSkills()

    /**
     * Returns the remote list unchanged; the mapping and database writes run inside map, so an
     * exception there errors the load.
     */
    private fun mergeRemoteSkills(remote: List<SkillModel>) = remote.also {
        mergeSkills(skillsMapper.mapToLocalSkills(it))
    }

    private fun observeLocalSkills() = skillsDao.getLocalSkills()

    // Local skills whose server id matches none of the remote skills
    private fun filterNewSkills(remoteSkills: List<SkillModel>, localSkills: List<SkillItem>) =
        localSkills.filter { local -> remoteSkills.none { it.serverId == local.serverId } }

    /**
     * The rows matching each item's server id and name are deleted before the list is inserted. A
     * mapped item with a null serverId throws before any insert happens.
     */
    private fun mergeSkills(remoteSkills: List<SkillItem>) {
        updateServerIds(remoteSkills)
        upsertSkills(remoteSkills)
    }

    private fun deleteLocalSkill(position: Long) = Completable.fromAction { getLocalSkillPosition(position) }

    /**
     * Fails with an exception when no remote skill is found by this name, when its serverId is
     * null, or when localId is null.
     */
    private fun pushAddedSkill(skill: SkillItem) = Completable.fromCallable {
        val remoteTag = findRemoteSkillByName(skill.skillName)
        updateSkillServerId(skill.localId!!, remoteTag?.serverId!!)
    }

    /**
     * Each step is skipped when its id is null, so a skill with no serverId is only removed
     * locally.
     */
    private fun pushDeletedSkill(skill: SkillItem) = Completable.fromCallable {
        skill.serverId?.also { deleteRemoteSkill(it) }
        skill.localId?.let { getLocalSkillPosition(it) }
    }

    private fun upsertSkills(remoteSkills: List<SkillItem>) = skillsDao.insertSkills(remoteSkills)

    private fun updateServerIds(remoteSkills: List<SkillItem>) {
        remoteSkills.forEach { skillsDao.deleteBySkillName(it.serverId!!,it.skillName)}
    }

    private fun updateSkillServerId(localId: Long, serverId: String) = skillsDao.updateServerId(localId, serverId)

    private fun deleteRemoteSkill(serverId: String) = skillsRemoteRepository.removeSkill(serverId)

    private fun findRemoteSkillByName(skillName: String) = skillsRemoteRepository.findSkillByName(skillName)

    private fun getLocalSkillPosition(localId: Long) = skillsDao.deleteById(localId)
}
