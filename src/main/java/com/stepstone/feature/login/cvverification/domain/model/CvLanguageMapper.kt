/*
 * Converts CV languages into the stored entity form and into the profile draft's model, copying
 * id, name and level as they are, including a null id.
 */
package com.stepstone.feature.login.cvverification.domain.model

import com.stepstone.base.domain.model.CvLanguageModel
import com.stepstone.feature.login.cvverification.storage.entity.CvLanguageEntity

object CvLanguageMapper {
    fun toEntity(language: CvLanguage) = CvLanguageEntity(language.id, language.name, language.level)

    /** The verified languages as the profile draft takes them. */
    fun map(languages: List<CvLanguage>): List<CvLanguageModel> = languages.map { CvLanguageModel(it.id, it.name, it.level) }

    /**
     * Keeps the input order.
     */
    fun toEntities(languages: List<CvLanguage>): List<CvLanguageEntity> = languages.map(::toEntity)
}
