package app.listing2

/**
 * The name its callers use for [SCSelectableSkillModel].
 */
typealias SelectableSkillModel = SCSelectableSkillModel
