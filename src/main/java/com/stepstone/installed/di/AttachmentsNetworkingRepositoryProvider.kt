/*
 * Bridges the Hilt-built AttachmentsNetworkingRepository into Toothpick. Invoke resolves
 * HiltComponent from the base scope, which relies on the binding HiltAdapterModule installs, then
 * returns that entry point's repository.
 */
package com.stepstone.installed.di

import app.di3.ScopeManager
import com.stepstone.installed.di.HiltAdapterModule.HiltComponent
import com.stepstone.profile.attachments.repository.networking.AttachmentsNetworkingRepository

object AttachmentsNetworkingRepositoryProvider : Function0<AttachmentsNetworkingRepository> {
    override fun invoke(): AttachmentsNetworkingRepository =
        ScopeManager.getFromBaseScope(HiltComponent::class.java).getAttachmentsNetworkingRepository()
}
