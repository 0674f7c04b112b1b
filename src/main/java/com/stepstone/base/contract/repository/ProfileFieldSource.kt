package com.stepstone.base.contract.repository

import app.listing2.SCSkillModel
import com.stepstone.base.domain.model.SCLanguageItemModel
import io.reactivex.Single

/**
 * Where the languages and skills read from an uploaded CV are stored in the profile.
 */
interface ProfileFieldSource {

    /**
     * Emits how many languages were saved.
     */
    fun saveLanguages(languages: List<SCLanguageItemModel>): Single<Int>

    /**
     * Emits how many skills were saved.
     */
    fun saveSkills(skills: List<SCSkillModel>): Single<Int>
}
