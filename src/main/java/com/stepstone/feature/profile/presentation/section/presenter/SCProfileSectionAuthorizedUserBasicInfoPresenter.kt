/*
 * Fills the user's name and email into the view on attach. The name comes from the current user,
 * with the cached user's full name as a fallback. The email always comes from the cached user.
 */
package com.stepstone.feature.profile.presentation.section.presenter

import app.base.BasePresenter
import javax.inject.Inject
import app.listing2.UserInfoModel
import section.UserBasicInfoPresenter
import section.UserBasicInfoView
import app.data.repository.UserRepository

class SCProfileSectionAuthorizedUserBasicInfoPresenter @Inject constructor(
    private val userRepository: UserRepository
) : BasePresenter<UserBasicInfoView>(), UserBasicInfoPresenter {

    override fun attachView(mvpView: UserBasicInfoView) {
        super.attachView(mvpView)
        updateUserInfo(userRepository.getUser())
    }

    private fun updateUserInfo(user: UserInfoModel?) {
        view?.let {
            when {
                // A non-null user yields the first and last name joined by one space. Otherwise
                // the cached full name is used, and if that is null too the name is not set.
                user != null -> it.setUserName("${user.firstName} ${user.lastName}")
                else -> getFormattedName()?.let { userName -> it.setUserName(userName) }
            }
            // The email comes from the cached user even when getUser returned a user, and it is
            // left unset when either value is null.
            userRepository.getCachedUser()?.email?.let { email -> it.setEmail(email) }
        }
    }

    private fun getFormattedName(): String? = userRepository.getCachedUser()?.fullName
}
