/*
 * Returns the repository's current user directly from execute, with no Rx wrapping or scheduler,
 * and passes null through to callers.
 */
package com.stepstone.base.domain.interactor

import javax.inject.Inject
import app.listing2.UserInfoModel
import app.data.repository.UserRepository
import app.function.Executable

class SCGetUserInfoSyncUseCase @Inject constructor(
        private val userRepository: UserRepository
) : Executable<UserInfoModel?, Unit> {

    override fun execute(params: Unit?) =
            userRepository.getUser()

}
