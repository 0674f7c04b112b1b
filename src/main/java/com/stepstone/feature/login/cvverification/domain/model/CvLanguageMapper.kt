package com.stepstone.feature.login.cvverification.domain.model

import com.stepstone.feature.login.cvverification.storage.entity.CvLanguageEntity

object CvLanguageMapper {
    fun toEntity(language: CvLanguage) = CvLanguageEntity(language.id, language.name, language.level)

    fun toEntities(languages: List<CvLanguage>): List<CvLanguageEntity> = languages.map(::toEntity)
}
