/*
 * Builds CareerCoachState values and uses the application's resources to format the unread-message
 * subtitle.
 */
package com.stepstone.feature.profile.presentation.section.view.state

import android.app.Application
import android.content.res.Resources
import com.stepstone.base.CareerCoachStringIds
import toothpick.InjectConstructor

@InjectConstructor
class SCCareerCoachStateFactory(private val application: Application) {

    private val resources: Resources by lazy { application.resources }

    fun createDefaultState(): CareerCoachState {
        return CareerCoachState(false)
    }

    fun createNewMessagesState(unreadMessages: Int): CareerCoachState {
        // The count both picks the plural form and fills its placeholder, so 3 selects the form
        // for 3 and shows 3.
        val subtitle = resources.getQuantityString(
            CareerCoachStringIds.sc_lbl_career_coach_new_messages,
            unreadMessages,
            unreadMessages
        )
        return CareerCoachState(true, subtitle)
    }
}
