/*
 * Toothpick module for the shortcut feature: ErrorDisplay resolves to SCAppShortcutServiceImpl and
 * MessageView to SCAppShortcutManagementPresenter, so injected users of those types get these
 * classes.
 */
package com.stepstone.feature.appshortcuts.di

import app.contract.ErrorDisplay
import app.views.MessageView
import com.stepstone.feature.appshortcuts.data.service.SCAppShortcutServiceImpl
import com.stepstone.feature.appshortcuts.presenter.SCAppShortcutManagementPresenter
import toothpick.config.Module

internal class SCAppShortcutsFeatureModule : Module() {

    init {
        bind(ErrorDisplay::class.java).to(SCAppShortcutServiceImpl::class.java)
        bind(MessageView::class.java).to(SCAppShortcutManagementPresenter::class.java)
    }
}
