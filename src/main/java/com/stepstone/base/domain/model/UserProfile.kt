package com.stepstone.base.domain.model

import java.io.Serializable

/**
 * The signed-in user's profile as the apply flow reads it; userId is empty until the user is
 * known to the server.
 */
data class UserProfile(
    val userId: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val phoneNumber: String? = null,
    val jobTitle: String? = null,
    val careerLevelId: Int? = null,
    val workExperienceId: Int? = null,
    val educationId: Int? = null,
    val coverLetter: String? = null,
    val isPersonalInfoComplete: Boolean = false,
    val isQuestionnaireComplete: Boolean = false,
    val isRegistrationQuestionsComplete: Boolean = false,
    val isSnapCompatible: Boolean = false
) : Serializable {

    fun hasPersonalInfo(): Boolean = personalInfoSummary().isNotBlank()

    /**
     * First and last name, as the personal info row's subtitle.
     */
    fun personalInfoSummary(): String = listOfNotNull(firstName, lastName).filter { it.isNotBlank() }.joinToString(" ")

    /**
     * Email and phone number, one per line.
     */
    fun personalInfoDescription(): String = listOfNotNull(email, phoneNumber).filter { it.isNotBlank() }.joinToString("\n")

    fun isProfileComplete(): Boolean = isPersonalInfoComplete && isQuestionnaireComplete

    fun coverLetter(): String? = coverLetter
}
