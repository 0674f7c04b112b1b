/*
 * Profile section bound to SettingsActions; it reacts to tab selection and tracks page views.
 */
package com.stepstone.feature.profile.mvp.section

import app.base.ScreenView
import ui.base.SettingsActions

interface SCProfileSectionContract : ScreenView<SettingsActions> {
    fun onProfileTabSelected()
    fun trackPageView()
}
