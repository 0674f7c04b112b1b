package app.listing2

/**
 * The name its callers use for [SCSkillModel].
 */
typealias SkillModel = SCSkillModel
