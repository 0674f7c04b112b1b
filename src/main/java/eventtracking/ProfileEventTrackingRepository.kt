/*
 * Declares the tracking calls made by the profile screens; no implementation is given here. Most
 * methods take no arguments and stand for one user action. A few carry a count (skills, languages,
 * work experiences, educations) or the parsed CV model.
 */
package eventtracking

import com.stepstone.base.domain.model.CvParsingModel

/**
 * Tracking events of the profile screens: CV parsing and the sections' edits.
 */
interface ProfileEventTrackingRepository {
    fun trackSkillsAdded(skillsAdded: Int)

    fun trackUploadStarted()

    fun trackProfileDetailsSave()

    fun trackAddCvClick()

    fun trackEducationEditClicked()

    fun trackWorkExperienceCreated()

    fun trackEditWorkExperience()

    fun trackLanguageEditClick()

    fun trackWorkExperienceDismissed()

    fun trackUploadFailed()

    fun trackJobTitleChanged()

    fun trackEducationDeleted()

    fun trackScreenShown()

    fun trackProfileCvsClick()

    fun trackWorkExperienceCurrentJob()

    fun trackLanguageDeleteClicked()

    fun trackDeleteWorkExperience()

    fun trackProfileDocsClick()

    fun trackLanguagesFilled(languagesAdded: Int)

    fun trackLanguageAdded()

    fun trackEducationAdded()

    fun trackCvParsed(userCvData: CvParsingModel)

    fun trackSalaryPlannerTapped()

    fun trackParsedCvUpdatesProfile()

    fun trackWorkExperiencesFilled(workExperienceParsed: Int)

    fun trackEducationsFilled(educationsParsed: Int)

    fun trackCvSectionClosed()

    fun trackOtherDocumentsSectionClosed()

    fun trackCancel()

    fun trackDismiss()

    fun trackLanguageDeleteConfirmed()

    fun trackAddWorkExperience()

    /**
     * Takes the event name as the caller gives it, unlike the other methods, each of which stands
     * for a fixed event.
     */
    fun trackEvent(eventName: String)

    fun trackCloseClicked()

    fun trackLoginHelpClicked()

    fun trackRegisterClicked()
}
