package com.stepstone.feature.salaryplanner.common.view.radio

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatRadioButton
import com.stepstone.feature.salaryplanner.ui.model.SCSalaryPlannerAnswer
import com.stepstone.feature.salaryplanner.ui.view.binding.AnswerBinder

/**
 * One answer of a planner radio group; it gets its own view id so the group can check it.
 */
class SCSalaryPlannerRadioButton(context: Context) : AppCompatRadioButton(context) {
    init {
        id = View.generateViewId()
    }

    fun bind(answer: SCSalaryPlannerAnswer) = AnswerBinder.bind(this, answer)
}
