package com.stepstone.base.contract.repository

import com.stepstone.base.domain.model.SCLanguageItemModel
import io.reactivex.Single

/**
 * Where the languages read from an uploaded CV are stored in the profile.
 */
interface ProfileFieldSource {

    /**
     * Emits how many languages were saved.
     */
    fun saveLanguages(languages: List<SCLanguageItemModel>): Single<Int>
}
