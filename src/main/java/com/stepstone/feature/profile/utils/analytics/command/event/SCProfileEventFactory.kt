package com.stepstone.feature.profile.utils.analytics.command.event

import android.app.Application
import com.stepstone.base.domain.model.CvParsingModel
import com.stepstone.base.util.analytics.command.event.ActionTrackingEvent
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCProfileEventFactory(private val application: Application) {

    /**
     * Builds a new event on each call, passing the application along with the name and data.
     */
    fun createTrackEvent(trackName: String, trackData: Map<String, String>) = ActionTrackingEvent(application, trackName, trackData)

    /**
     * Parameter values are sent as their string form, the way the tracked event carries them.
     */
    fun createEvent(eventName: String, eventParameters: Map<String, Any> = emptyMap()) =
        createTrackEvent(eventName, eventParameters.mapValues { it.value.toString() })

    /**
     * Reports what the CV parser found: how many entries of each profile section it filled, with
     * the same "cv.parse..." keys the section events use.
     */
    fun createCvParsingEvent(cvParsingModel: CvParsingModel) =
        createEvent(
            "CV parsed",
            mapOf(
                "cv.parseworkexperience" to cvParsingModel.workExperience.size,
                "cv.parseeducation" to cvParsingModel.education.size,
                "cv.parselanguages" to cvParsingModel.languages.size,
                "cv.parseskills" to cvParsingModel.skills.size
            )
        )
}
