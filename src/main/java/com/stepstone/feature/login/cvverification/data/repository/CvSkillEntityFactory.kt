package com.stepstone.feature.login.cvverification.data.repository

import com.stepstone.feature.login.cvverification.storage.entity.CvSkillEntity

/**
 * Builds the stored skill for a name the user typed.
 */
object CvSkillEntityFactory {
    fun create(name: String) = CvSkillEntity(name.trim())
}
