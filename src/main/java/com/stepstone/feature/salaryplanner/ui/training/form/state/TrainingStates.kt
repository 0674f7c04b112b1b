package com.stepstone.feature.salaryplanner.ui.training.form.state

import com.stepstone.feature.salaryplanner.data.answers.model.AnswerType
import com.stepstone.feature.salaryplanner.ui.about.form.input.AnswerInput
import com.stepstone.feature.salaryplanner.ui.about.form.input.TextInput
import com.stepstone.feature.salaryplanner.ui.summary.state.surveyKey

/**
 * The training step's questions: the highest qualification, and for a university degree its field of study, the type
 * of university, the degree and the institute (picked from those the service lists for the field and the type),
 * which may stay open.
 */
class SCQualificationViewState : AnswerInput(AnswerType.Qualification.surveyKey())

class SCFieldOfStudyViewState : AnswerInput(AnswerType.FieldOfStudy.surveyKey(), required = false)

class SCUniversityViewState : AnswerInput(AnswerType.UniversityState.surveyKey(), required = false)

class SCTypeOfStudyViewState : AnswerInput(AnswerType.TypeOfStudy.surveyKey(), required = false)

class SCUniversityInstituteViewState : TextInput("universityInstitute", required = false)
