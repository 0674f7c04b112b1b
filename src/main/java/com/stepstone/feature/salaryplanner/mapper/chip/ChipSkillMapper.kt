package com.stepstone.feature.salaryplanner.mapper.chip

import answerapi.AnswerId
import com.google.android.material.chip.Chip
import com.stepstone.feature.salaryplanner.ui.experience.form.model.Skill

/** The skill a chip stands for: the one kept in its tag, else the one named by its text. */
object ChipSkillMapper {
    fun toSkill(chip: Chip): Skill = chip.tag as? Skill ?: chip.text.toString().let { Skill(AnswerId(it), it) }
}
