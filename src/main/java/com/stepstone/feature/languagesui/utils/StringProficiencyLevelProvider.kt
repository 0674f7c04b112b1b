/*
 * Turns a proficiency level into its localized label by reading a string resource through the
 * injected resource repository. A null level gives an empty string and makes no resource lookup.
 */
package com.stepstone.feature.languagesui.utils

import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.domain.model.ProficiencyLevel
import util.exhaustive
import languages.R
import toothpick.InjectConstructor

@InjectConstructor
class StringProficiencyLevelProvider(private val resourceRepository: SCResourcesRepository) {

    fun getProficiencyLabel(level: ProficiencyLevel?): String {
        // The when has a branch for null and for each of the five levels. Because its value is
        // used, an enum value added without a branch is a compile error here.
        val label = when (level) {
            null -> ""
            ProficiencyLevel.BASIC -> resourceRepository.getString(R.string.profile_languages_add_language_proficiency_basic)
            ProficiencyLevel.LIMITED -> resourceRepository.getString(R.string.profile_languages_add_language_proficiency_limited)
            ProficiencyLevel.PROFESSIONAL -> resourceRepository.getString(R.string.profile_languages_add_language_proficiency_professional)
            ProficiencyLevel.FULL -> resourceRepository.getString(R.string.profile_languages_add_language_proficiency_full_professional)
            ProficiencyLevel.NATIVE -> resourceRepository.getString(R.string.profile_languages_add_language_proficiency_native)
        }
        return label.exhaustive
    }
}
