/*
 * Hands Toothpick the ProfileSectionSettings returned by the HiltComponent entry point, which is
 * looked up in the base scope per call.
 */
package com.stepstone.installed.di

import com.stepstone.installed.di.HiltAdapterModule.HiltComponent
import app.di3.ScopeManager
import profile.ProfileSectionSettings

object ProfileSectionSettingsProvider : Function0<ProfileSectionSettings> {
    override fun invoke(): ProfileSectionSettings = ScopeManager.getFromBaseScope(HiltComponent::class.java).getProfileSectionSettings()
}
