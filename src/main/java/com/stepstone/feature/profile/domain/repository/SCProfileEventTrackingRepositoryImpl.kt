/*
 * Turns profile and CV parsing user actions into analytics events: each override builds an event
 * through the profile event factory and hands it to the tracker manager. Most go through sendEvent
 * with a fixed event name and an optional parameter map, while trackCvParsed and
 * trackSalaryPlannerTapped call the factory directly and trackEvent forwards a caller-given name.
 * The class keeps no state of its own beyond its two injected collaborators.
 */
package com.stepstone.feature.profile.domain.repository

import com.stepstone.base.domain.model.CvParsingModel
import com.stepstone.base.util.analytics.SCTrackerManager
import eventtracking.ProfileEventTrackingRepository
import com.stepstone.feature.profile.utils.analytics.command.event.SCProfileEventFactory
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Scoped as a singleton, so one instance per injector is shared by every caller of
 * ProfileEventTrackingRepository.
 */
@Singleton
class SCProfileEventTrackingRepositoryImpl @Inject constructor(private val trackerManager: SCTrackerManager,
                                                               private val eventFactory: SCProfileEventFactory
) : ProfileEventTrackingRepository {

    /**
     * The count is sent as an Int under the cv.parseskills key; for example, 3 parsed skills gives
     * the parameter map {cv.parseskills=3}.
     */
    override fun trackSkillsAdded(skillsAdded: Int) {
        sendEvent("CV parsing Skills Added", mapOf(Pair("cv.parseskills", skillsAdded)))
    }

    override fun trackUploadStarted() {
        sendEvent("CV parse started")
    }

    /**
     * Unlike the count events, this parameter value is the string "1", not a number.
     */
    override fun trackProfileDetailsSave() {
        sendEvent("Profile Details Save Action", mapOf(Pair("profiledetails.saveevent", "1")))
    }

    override fun trackAddCvClick() {
        sendEvent("Add CV for parsing click")
    }

    override fun trackEducationEditClicked() {
        sendEvent("Education Edit Click")
    }

    override fun trackWorkExperienceCreated() {
        sendEvent("Work Experience Add Successfully")
    }

    override fun trackEditWorkExperience() {
        sendEvent("Work Experience Edit Click")
    }

    override fun trackLanguageEditClick() {
        sendEvent("Language Edit Click")
    }

    override fun trackWorkExperienceDismissed() {
        sendEvent("Work Experience Add Back Message OK")
    }

    override fun trackUploadFailed() {
        sendEvent("CV parse failure")
    }

    override fun trackJobTitleChanged() {
        sendEvent("Work Experience Job Title Search")
    }

    override fun trackEducationDeleted() {
        sendEvent("Education Delete Click")
    }

    override fun trackScreenShown() {
        sendEvent("Work Experience Start Adding Entry")
    }

    override fun trackProfileCvsClick() {
        sendEvent("Profile CVs click")
    }

    override fun trackWorkExperienceCurrentJob() {
        sendEvent("Work Experience Add Currently Work Here")
    }

    override fun trackLanguageDeleteClicked() {
        sendEvent("Language Delete Click")
    }

    override fun trackDeleteWorkExperience() {
        sendEvent("Work Experience Delete Click")
    }

    override fun trackProfileDocsClick() {
        sendEvent("Profile Docs click")
    }

    override fun trackLanguagesFilled(languagesAdded: Int) {
        sendEvent("CV parsing Languages Added", mapOf(Pair("cv.parselanguages", languagesAdded)))
    }

    override fun trackLanguageAdded() {
        sendEvent("Language Add Successfully")
    }

    override fun trackEducationAdded() {
        sendEvent("Education Add Successfully")
    }

    /**
     * Uses the factory's CV parsing event built from the whole parsed model rather than a named
     * event, so its name and parameters come from the factory.
     */
    override fun trackCvParsed(userCvData: CvParsingModel) {
        trackerManager.track(eventFactory.createCvParsingEvent(userCvData))
    }

    /**
     * Calls createEvent with only the name instead of going through sendEvent, so no parameter map
     * is passed here.
     */
    override fun trackSalaryPlannerTapped() {
        trackerManager.track(eventFactory.createEvent("Salary Planner Click"))
    }

    override fun trackParsedCvUpdatesProfile() {
        sendEvent("Parsed CV data updates profile details")
    }

    override fun trackWorkExperiencesFilled(workExperienceParsed: Int) {
        sendEvent("CV parsing Work Experience Added", mapOf(Pair("cv.parseworkexperience", workExperienceParsed)))
    }

    override fun trackEducationsFilled(educationsParsed: Int) {
        sendEvent("CV parsing Education Added", mapOf(Pair("cv.parseeducation", educationsParsed)))
    }

    override fun trackCvSectionClosed() {
        sendEvent("Profile CVs section closed")
    }

    override fun trackOtherDocumentsSectionClosed() {
        sendEvent("Profile Docs section closed")
    }

    override fun trackCancel() {
        sendEvent("Add CV for parsing cancel")
    }

    override fun trackDismiss() {
        sendEvent("Add CV for parsing dismiss")
    }

    override fun trackLanguageDeleteConfirmed() {
        sendEvent("Language Delete Confirmed")
    }

    override fun trackAddWorkExperience() {
        sendEvent("Work Experience Add Click")
    }

    /**
     * Forwards whatever name the caller gives, with no parameters; the name is not checked against
     * the fixed names used elsewhere.
     */
    override fun trackEvent(eventName: String) {
        sendEvent(eventName)
    }

    override fun trackCloseClicked() {
        sendEvent("Profile Close Click")
    }

    override fun trackLoginHelpClicked() {
        sendEvent("Profile Login Help Click")
    }

    override fun trackRegisterClicked() {
        sendEvent("Profile Register Click")
    }

    /**
     * Shared by most trackers: the default is a new empty map per call, so events without
     * parameters still pass a map to createEvent.
     */
    private fun sendEvent(
            eventName: String,
            eventParameters: Map<String, Any> = mutableMapOf()
    ) {
        trackerManager.track(
                eventFactory.createEvent(
                        eventName,
                        eventParameters
                )
        )
    }
}
