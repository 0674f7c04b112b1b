/*
 * Converts candidate profile data between API, request, domain and stored forms, and turns
 * profile-section API lists into domain models. The profile path runs from UserProfileApi to
 * UserInfoRequest through apiToProfile, then to UserInfoModel through profileToUser. Separately,
 * dataToUser and userToData move UserInfoModel to and from CandidateProfile. Only the
 * CandidateProfile conversions carry attachments, each one delegated to the injected
 * SCUserAttachmentMapper. The mapper keeps no state of its own, so the order of calls does not
 * matter.
 */
package com.stepstone.base.data.mapper

import com.stepstone.base.api.CourseApi
import com.stepstone.base.api.EducationApi
import com.stepstone.base.api.LanguageApi
import com.stepstone.base.api.SCLanguagesAutosuggestionApi
import com.stepstone.base.api.UserProfileApi
import com.stepstone.base.api.WorkExperienceApi
import com.stepstone.base.domain.model.SCEducationItemModel
import com.stepstone.base.domain.model.SCEducationModel
import com.stepstone.base.domain.model.SCLanguageAutosuggestionModel
import com.stepstone.base.domain.model.SCLanguageItemModel
import com.stepstone.base.domain.model.SCQualificationsDictionaryModel
import com.stepstone.base.domain.model.WorkExperienceModel
import javax.inject.Singleton
import app.listing2.PersonName
import app.listing2.UserInfoModel
import app.listing2.UserInfoRequest
import toothpick.InjectConstructor
import profile.model.CandidateProfile

/**
 * One shared instance, built with the attachment mapper as its only dependency.
 */
@Singleton
@InjectConstructor
class SCUserMapper(
    private val userAttachmentMapper: SCUserAttachmentMapper
) {

    /**
     * Copies each request field by name, but attachments always start as an empty list, so a
     * UserInfoModel built here holds none.
     */
    fun profileToUser(userProfileModel: UserInfoRequest) = UserInfoModel(
        id = userProfileModel.id,
        firstName = userProfileModel.firstName,
        lastName = userProfileModel.lastName,
        email = userProfileModel.email,
        letRecruiterFindMe = userProfileModel.letRecruiterFindMe,
        phoneNumber = userProfileModel.phoneNumber,
        profileSummary = userProfileModel.profileSummary,
        dateUpdated = userProfileModel.dateUpdated,
        jobTitle = userProfileModel.jobTitle,
        educationLevel = userProfileModel.educationLevel,
        salaryRange = userProfileModel.salaryRange,
        salaryPeriod = userProfileModel.salaryPeriod,
        attachments = listOf()
    )

    /**
     * A null profile gives null; otherwise every field is copied and each stored attachment is
     * converted in list order.
     */
    fun dataToUser(userDataModel: CandidateProfile?): UserInfoModel? = userDataModel?.run {
        UserInfoModel(
            id = id,
            firstName = firstName,
            lastName = lastName,
            email = email,
            letRecruiterFindMe = letRecruiterFindMe,
            phoneNumber = phoneNumber,
            profileSummary = profileSummary,
            dateUpdated = dateUpdated,
            jobTitle = jobTitle,
            educationLevel = educationLevel,
            salaryRange = salaryRange,
            salaryPeriod = salaryPeriod,
            attachments = attachments.map { userAttachmentMapper.toAttachmentModelFromData(it) }
        )
    }

    /**
     * The API exposes the recruiter flag as isLetRecruiterFindMe, which lands in
     * letRecruiterFindMe; the request has no attachment field to fill.
     */
    fun apiToProfile(userProfileApi: UserProfileApi) = UserInfoRequest(

        id = userProfileApi.id,
        firstName = userProfileApi.firstName,
        lastName = userProfileApi.lastName,
        email = userProfileApi.email,
        letRecruiterFindMe = userProfileApi.isLetRecruiterFindMe,
        phoneNumber = userProfileApi.phoneNumber,
        profileSummary = userProfileApi.profileSummary,
        dateUpdated = userProfileApi.dateUpdated,
        jobTitle = userProfileApi.jobTitle,
        educationLevel = userProfileApi.educationLevel,
        salaryRange = userProfileApi.salaryRange,
        salaryPeriod = userProfileApi.salaryPeriod
    )

    /**
     * Inverse of dataToUser: null gives null, and attachments go back through
     * toAttachmentDataModel, so a round trip keeps them only if both attachment mappings agree.
     */
    fun userToData(userModel: UserInfoModel?): CandidateProfile? = userModel?.run {
        CandidateProfile(
            id = id,
            email = email,
            firstName = firstName,
            lastName = lastName,
            letRecruiterFindMe = letRecruiterFindMe,
            phoneNumber = phoneNumber,
            profileSummary = profileSummary,
            dateUpdated = dateUpdated,
            jobTitle = jobTitle,
            educationLevel = educationLevel,
            salaryRange = salaryRange,
            salaryPeriod = salaryPeriod,
            attachments = attachments.map { userAttachmentMapper.toAttachmentDataModel(it) }
        )
    }

    /**
     * Keeps only the first and last name and drops every other profile field.
     */
    fun userToIdentity(userProfileModel: UserInfoModel): PersonName {
        return PersonName(firstName = userProfileModel.firstName, lastName = userProfileModel.lastName)
    }

    /**
     * Education entries and the qualification dictionary are mapped separately and by position, so
     * each list keeps its own size and order, and empty input gives empty lists.
     */
    fun mapEducation(education: List<EducationApi>, qualifications: List<CourseApi>) = SCEducationModel(
        education.map { SCEducationItemModel(it.id, it.institution, it.qualificationType, it.course, it.year) },
        qualifications.map { SCQualificationsDictionaryModel(it.id, it.name) }
    )

    /**
     * Copies the id, name and proficiency of each language, in order.
     */
    fun mapLanguages(languages: List<LanguageApi>) = languages.map { SCLanguageItemModel(it.id, it.name, it.proficiency) }

    /**
     * The suggestions carry language codes as ids, which are not numeric profile ids.
     */
    fun mapLanguageAutosuggestions(suggestions: List<SCLanguagesAutosuggestionApi>) =
        suggestions.map { SCLanguageAutosuggestionModel(it.id.toIntOrNull(), it.name) }

    /**
     * The last argument comes from endDate being empty, apart from isCurrent: an entry with
     * endDate "" gets true there whatever isCurrent holds.
     */
    fun mapWorkExperience(workExperience: List<WorkExperienceApi>) = workExperience.map {
        WorkExperienceModel(it.id, it.jobTitle, it.company, it.startDate, it.endDate, it.description, it.isCurrent, it.endDate.isEmpty())
    }
}
