/*
 * Wraps a skill with mutable matched and selected flags, plus whether it was added manually and
 * its match source.
 */
package app.listing2

import java.io.Serializable

data class SCSelectableSkillModel(
        val skill: SCSkillModel,
        var isMatched: Boolean = false,
        var isSelected: Boolean = false,
        val addedManually: Boolean = false,
        val skillSource: SkillMatchType? = null) : Serializable
