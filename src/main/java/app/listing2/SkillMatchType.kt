package app.listing2

/**
 * Defines types for skill matching.
 */
enum class SkillMatchType {
    /**
     * Any new match type must be handled wherever types are matched.
     */
    JD_2_SKILL, SKILL_2_SKILL
}
