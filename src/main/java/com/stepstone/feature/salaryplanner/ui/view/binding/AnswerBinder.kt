package com.stepstone.feature.salaryplanner.ui.view.binding

import android.view.View
import android.widget.CompoundButton
import com.stepstone.feature.salaryplanner.ui.model.SCSalaryPlannerAnswer

/**
 * Shows an answer on a button: its text, its id as the tag the question looks it up by, and its state.
 */
object AnswerBinder {
    fun bind(button: CompoundButton, answer: SCSalaryPlannerAnswer) {
        button.text = answer.text
        button.tag = answer.id
        bindState(button, answer.state)
    }

    fun bindState(view: View, state: SCSalaryPlannerAnswer.State) {
        view.isEnabled = state == SCSalaryPlannerAnswer.State.ENABLED
    }
}
