package com.stepstone.feature.salaryplanner.core.answers.model

import answerapi.AnswerId

/**
 * Which institutes to list: those in the chosen university state ([universityId]) for the chosen field of study.
 */
data class UniversityInstituteQuery(val universityId: AnswerId, val fieldOfStudyId: AnswerId)
