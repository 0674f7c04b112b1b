/*
 * Adapts a skill action to a LiveData observer, passing each non-null skill to it and ignoring
 * null values.
 */
package com.stepstone.feature.salaryplanner.presentation.experience.viewmodel

import androidx.lifecycle.Observer
import com.stepstone.feature.salaryplanner.ui.experience.form.model.Skill

internal class SkillSelectedObserver(private val skillSelectedAction: (Skill) -> Unit) : Observer<Skill?> {
    override fun onChanged(t: Skill?) {
        t?.let {
            skillSelectedAction.invoke(it)
        }
    }
}
