package com.stepstone.base.util

import com.stepstone.base.data.mapper.SCUserMapper
import com.stepstone.base.data.repository.SCRegisterUserProfileLocalDataSource
import com.stepstone.base.data.repository.SCUserProfileLocalDataSource
import com.stepstone.base.domain.model.SCUserRegisterModel
import javax.inject.Inject
import javax.inject.Singleton
import app.listing2.UserInfoModel

@Singleton
class SCUserProvider @Inject constructor(
    private val userProfileLocalDataSource: SCUserProfileLocalDataSource,
    private val userRegisterUserProfileLocalDataSource: SCRegisterUserProfileLocalDataSource,
    private val userMapper: SCUserMapper
) {

    /**
     * Read from the register-profile data source on every access; nothing is cached here.
     */
    val registerUserModel: SCUserRegisterModel?
        get() = userRegisterUserProfileLocalDataSource.getValue(this, this::registerUserModel)

    /**
     * Each access reads the stored profile again and maps it through the mapper.
     */
    val user: UserInfoModel?
        get() = userMapper.dataToUser(
            userProfileLocalDataSource.getValue(this, this::user)
        )

    // The user's first name, or the registered first name when it differs from the user's one
    fun getUserIdentifier(): String? =
        when {
            user == null -> null
            // The user is re-read on each check, so the stored value can differ between branches.
            user != null && registerUserModel == null -> user?.firstName
            // When both first names match, this branch is skipped and the result falls through to
            // the user's first name.
            registerUserModel != null && user?.firstName != registerUserModel?.firstName -> registerUserModel?.firstName
            else -> user?.firstName
        }
}
