package com.stepstone.feature.salaryplanner.ui.currentjob.form.mapper

import answerapi.AnswerId
import com.stepstone.feature.salaryplanner.core.answers.model.Answer
import com.stepstone.feature.salaryplanner.ui.model.SCSalaryPlannerAnswer

fun List<Answer>.toSCSalaryPlannerAnswers(): List<SCSalaryPlannerAnswer> = map { SCSalaryPlannerAnswer(it.id, it.text) }

/** A stored answer id as a selection; the radio group finds the answer by its id. */
fun String?.toSCSalaryPlannerAnswer(): SCSalaryPlannerAnswer? = this?.let { SCSalaryPlannerAnswer(AnswerId(it), "") }
