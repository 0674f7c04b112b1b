package com.stepstone.feature.profile.presentation.section.viewmodel

import com.stepstone.base.domain.model.CvParsingModel
import com.stepstone.base.domain.model.SCUserRegisterModel

/**
 * Pre-fills the registration form with the name and email parsed from the user's CV.
 */
object UserRegisterMapper {

    fun toUserRegisterModel(cvParsingModel: CvParsingModel) = SCUserRegisterModel(
        email = cvParsingModel.email,
        firstName = cvParsingModel.firstName,
        lastName = cvParsingModel.lastName
    )
}
