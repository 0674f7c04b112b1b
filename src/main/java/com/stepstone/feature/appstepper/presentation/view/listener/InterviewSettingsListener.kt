package com.stepstone.feature.appstepper.presentation.view.listener

import com.stepstone.base.domain.model.Interview

/**
 * The actions of an interview row's settings menu.
 */
interface InterviewSettingsListener {

    fun showInterviewSettings(interview: Interview)

    fun deleteInterviewItem(interview: Interview)
}
