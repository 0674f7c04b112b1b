package com.stepstone.feature.login.cvverification.storage.entity

/**
 * A stored skill of the CV being verified; the name identifies it.
 */
data class CvSkillEntity(val name: String)
