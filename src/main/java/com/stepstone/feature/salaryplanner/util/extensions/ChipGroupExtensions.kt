package com.stepstone.feature.salaryplanner.util.extensions

import android.view.View
import androidx.core.view.children
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.stepstone.feature.salaryplanner.mapper.chip.ChipSkillMapper
import com.stepstone.feature.salaryplanner.ui.experience.form.model.Skill

/** The chips of the experience step's skill groups: each stands for a skill (kept in its tag). */
fun ChipGroup.getChipById(id: Int): Chip? = findViewById(id)

fun Chip.getChipSkill(): Skill = ChipSkillMapper.toSkill(this)

fun ChipGroup.chipBySkill(skill: Skill): Chip? = children.filterIsInstance<Chip>().firstOrNull { it.getChipSkill() == skill }

/** Adds a chip for [skill]: checkable when it is offered, closable when it is chosen ([selected]). */
fun ChipGroup.buildSkillChip(skill: Skill, selected: Boolean): Chip = Chip(context).apply {
    id = View.generateViewId()
    text = skill.name
    tag = skill
    isCheckable = !selected
    isCloseIconVisible = selected
}.also { addView(it) }

fun ChipGroup.buildSelectedSkillChip(skill: Skill): Chip = buildSkillChip(skill, selected = true)
