/*
 * Provides a callback that, when invoked, logs the user out and asks for the login screen to open,
 * tagging the logout as a server error from OAuth migration.
 */
package com.stepstone.base.network.di

import core.callback.ResultCallbackBase

import com.stepstone.base.domain.interactor.SCLogOutUseCase

import javax.inject.Provider

import toothpick.InjectConstructor

import app.listing2.LogoutDetailsTrackingInfo

@InjectConstructor
class SCLogOutOnFailedMigrationActionProvider(
    private val logOutUseCase: SCLogOutUseCase
) : Provider<ResultCallbackBase> {

    /**
     * Each get() builds a new callback instance; no logout happens until invoke() is called.
     */
    override fun get() = object : ResultCallbackBase() {
        override fun invoke() {
            logOut()
        }

        private fun logOut() {
            logOutUseCase.logOut(
                SCLogOutUseCase.LogoutParams(
                    isNeedToOpenLogin = true,
                    logoutDetails = LogoutDetailsTrackingInfo(
                        "server error",
                        "Oauth migration"
                    )
                )
            )
        }
    }
}
