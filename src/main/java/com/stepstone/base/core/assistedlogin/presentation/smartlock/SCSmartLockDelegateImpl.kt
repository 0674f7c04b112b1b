package com.stepstone.base.core.assistedlogin.presentation.smartlock

import com.stepstone.base.core.assistedlogin.domain.interactor.SCLogUserInWithSmartLockCredentialUseCase
import com.stepstone.base.core.assistedlogin.domain.interactor.SCRequestSmartLockCredentialUseCase
import smartlock.SmartLockDelegate
import toothpick.InjectConstructor
import app.data.repository.SearchTracker

/**
 * Holds its trackers and use cases but overrides nothing, so any SmartLockDelegate members without
 * defaults must be supplied by the interface itself.
 */
@InjectConstructor
class SCSmartLockDelegateImpl(
    private val pageViewTrackingRepository: SearchTracker,
    private val requestSmartLockCredentialUseCase: SCRequestSmartLockCredentialUseCase,
    private val logUserInWithCredentialsUseCase: SCLogUserInWithSmartLockCredentialUseCase
) : SmartLockDelegate {


}
