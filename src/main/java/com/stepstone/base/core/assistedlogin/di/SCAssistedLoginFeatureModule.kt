/*
 * Toothpick module that wires the assisted-login feature's interfaces to their concrete classes.
 * The init block registers every binding, so all of them exist as soon as the module is
 * constructed and installed into a scope. Each one is a plain class binding, with no singleton or
 * provider modifier.
 */
package com.stepstone.base.core.assistedlogin.di

import app.auth.CredentialStore
import app.auth.SocialLoginApi
import ui.callback.ConfirmListener
import com.stepstone.base.core.assistedlogin.data.repository.SCSmartLockRepositoryImpl
import com.stepstone.base.core.assistedlogin.data.repository.SCSocialLoginRepositoryImpl
import com.stepstone.base.core.assistedlogin.data.repository.SCSocialSessionRepositoryImpl
import com.stepstone.base.core.assistedlogin.data.services.AssistedLoginEventTrackingRepositoryImpl
import com.stepstone.base.core.assistedlogin.presentation.smartlock.SCSmartLockDelegateImpl
import com.stepstone.base.core.assistedlogin.presentation.sociallogin.SCSocialLoginViewAuthenticatorImpl
import smartlock.SmartLockDelegate
import app.data.repository.SessionCookieStore
import com.stepstone.base.core.assistedlogin.presentation.sociallogin.SCSocialLoginViewAuthenticator
import repository.TrackingRepository
import toothpick.config.Module
import toothpick.ktp.binding.bind

class SCAssistedLoginFeatureModule : Module() {

    init {
        bindRepositories()
    }

    private fun bindRepositories() {
        bind<SocialLoginApi>().toClass<SCSocialLoginRepositoryImpl>()
        bind<SessionCookieStore>().toClass<SCSocialSessionRepositoryImpl>()
        bind<CredentialStore>().toClass<SCSmartLockRepositoryImpl>()
        bind<SmartLockDelegate>().toClass<SCSmartLockDelegateImpl>()
        // ConfirmListener and TrackingRepository both resolve to
        // AssistedLoginEventTrackingRepositoryImpl. Code that injects either interface therefore
        // reaches the same tracking logic, though not necessarily the same instance.
        bind<ConfirmListener>().toClass<AssistedLoginEventTrackingRepositoryImpl>()
        bind<TrackingRepository>().toClass<AssistedLoginEventTrackingRepositoryImpl>()
        bind<SCSocialLoginViewAuthenticator>().toClass<SCSocialLoginViewAuthenticatorImpl>()
    }
}
