/*
 * Implements SkillSearchSource with a blocking network call wrapped in Single.fromCallable, so the
 * request runs only when the Single is subscribed, on the thread that subscribes, and a thrown
 * exception reaches onError. The server's skill names become selectable skill models, each tagged
 * with the match type of the request that found it.
 */
package com.stepstone.feature.skills.data.repository

import app.listing2.SCSkillModel
import app.listing2.SelectableSkillModel
import app.listing2.SkillMatchType
import app.skills.SkillSearchSource
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import io.reactivex.Single
import javax.inject.Singleton
import toothpick.InjectConstructor

/**
 * Skills the server relates to a job title: from the job description (JD_2_SKILL) and from similar
 * skills (SKILL_2_SKILL).
 */
@Singleton
@InjectConstructor
class SCRelatedSkillsRepositoryImpl(
    private val requestFactory: SCRequestFactory,
    private val requestManager: SCNetworkRequestManager
) : SkillSearchSource {

    override fun searchSkills(description: String): Single<List<SelectableSkillModel>> = Single.fromCallable {
        toSelectable(requestManager.executeSync(requestFactory.createSkillsFromJobTitleRequest(description)).data, SkillMatchType.JD_2_SKILL)
    }

    override fun suggestSkills(description: String): Single<List<SelectableSkillModel>> = Single.fromCallable {
        // The one description is sent as a one-element array.
        toSelectable(requestManager.executeSync(requestFactory.createSkillsToSkillsRequest(arrayOf(description))).data, SkillMatchType.SKILL_2_SKILL)
    }

    /**
     * Null data gives an empty list; for example, ["Java", "SQL"] gives two models with only the
     * name set.
     */
    private fun toSelectable(names: List<String>?, source: SkillMatchType) =
        names.orEmpty().map { SelectableSkillModel(skill = SCSkillModel(name = it), skillSource = source) }
}
