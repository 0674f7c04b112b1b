/*
 * Fetches the user profile request and optionally syncs CV attachments before going on. It then
 * saves the profile, mapped to a user, through the user repository and returns the repository's
 * cached user. The steps run in a fixed order: profile fetch, then the attachment sync when either
 * CV flag is on, then save, then cache read. An error in the attachment sync fails the whole
 * Single, so nothing is saved.
 */
package com.stepstone.base.data.repository

import io.reactivex.Completable
import io.reactivex.Single
import com.stepstone.base.data.mapper.SCUserMapper
import app.contract.FeatureFlags
import app.experiments.FeatureFlag
import app.listing2.UserInfoModel
import app.listing2.UserInfoRequest
import app.data.repository.AttachmentSynchronisationProxy
import app.data.repository.LoginAnalytics
import app.data.repository.UserRepository
import toothpick.InjectConstructor

@InjectConstructor
class SCUserDataSynchronisationProxyImpl(
    private val userRepository: UserRepository,
    private val userMapper: SCUserMapper,
    private val attachmentsSynchronisationProxy: AttachmentSynchronisationProxy,
    private val featureResolver: FeatureFlags,
) : LoginAnalytics {

    /**
     * The !! throws NullPointerException when no cached user exists. getUserInfo calls this right
     * after saveUserModel so that the cache holds the profile just saved.
     */
    private fun fetchUserModel(): UserInfoModel =
        userRepository.getCachedUser()!!

    private fun justUserProfile(userProfileModel: UserInfoRequest): Single<UserInfoRequest> =
        Single.just(userProfileModel)

    private fun saveUserModel(userProfile: UserInfoRequest) {
        userRepository.saveUser(userMapper.profileToUser(userProfile))
    }

    // CV attachments only need syncing when the CV is managed in the app.
    private fun shouldManageCv(): Boolean =
        featureResolver.isEnabled(FeatureFlag.SHOULD_MANAGE_CV_VIA_PROFILE) ||
                featureResolver.isEnabled(FeatureFlag.SHOULD_MANAGE_CV_VIA_FILE_MANAGER)

    /**
     * The getter builds a new Completable on each access, so each call triggers its own
     * getAttachments request. The attachment value is discarded and only completion or error
     * matters.
     */
    private val syncAttachmentsCompletable: Completable
        get() = attachmentsSynchronisationProxy.getAttachments().ignoreElement()

    override fun getUserInfo(): Single<UserInfoModel> =
        userRepository.fetchUserInfoRequest()
            .flatMap { userProfile: UserInfoRequest ->
                if (shouldManageCv()) {
                    syncAttachmentsCompletable.andThen(justUserProfile(userProfile))
                } else justUserProfile(userProfile)
            }
            .map {
                saveUserModel(it)
                fetchUserModel()
            }
}
