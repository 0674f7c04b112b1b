/*
 * Turns stored language entities back into CV languages, copying id, name and level, so it
 * reverses CvLanguageMapper.toEntity.
 */
package com.stepstone.feature.login.cvverification.storage.entity

import com.stepstone.feature.login.cvverification.domain.model.CvLanguage

object CvLanguageEntityMapper {
    fun toLanguage(entity: CvLanguageEntity) = CvLanguage(entity.id, entity.name, entity.level)

    fun toLanguages(entities: List<CvLanguageEntity>): List<CvLanguage> = entities.map(::toLanguage)
}
