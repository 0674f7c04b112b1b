package com.stepstone.feature.skills.data.repository

import app.listing2.SkillModel
import app.skills.SkillLocalDataSource
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import io.reactivex.Single
import javax.inject.Singleton
import toothpick.InjectConstructor

/**
 * The profile's skills on the server: the list, adding one by name (the server answers with its id)
 * and removing one by its server id.
 */
@Singleton
@InjectConstructor
class SCSkillsRemoteRepositoryImpl(
    private val requestFactory: SCRequestFactory,
    private val requestManager: SCNetworkRequestManager
) : SkillLocalDataSource {

    override fun getAllSkills(): Single<List<SkillModel>> = Single.fromCallable {
        requestManager.executeSync(requestFactory.createGetCvSkillsRequest()).data?.items.orEmpty()
            .map { SkillModel(serverId = it.id, name = it.name) }
    }

    override fun findSkillByName(skillName: String): SkillModel? =
        requestManager.executeSync(requestFactory.createAddCvSkillRequest(skillName)).data
            ?.let { SkillModel(serverId = it.id, name = it.name) }

    override fun removeSkill(skillName: String) {
        requestManager.executeSync(requestFactory.createDeleteCvSkillRequest(skillName))
    }
}
