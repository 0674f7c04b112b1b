package com.stepstone.feature.login.cvverification.presentation.viewmodel

import com.stepstone.base.domain.model.SCLanguageItemModel
import com.stepstone.feature.login.cvverification.domain.model.CvLanguage

/**
 * The CV's languages as the shared languages screen shows them.
 */
internal fun List<CvLanguage>.toCommonModels(): List<SCLanguageItemModel> =
    map { SCLanguageItemModel(it.id, it.name, it.level) }

/**
 * A language from the shared language builder as the CV keeps it.
 */
internal fun SCLanguageItemModel.toCvLanguage() = CvLanguage(id, name, proficiency)
