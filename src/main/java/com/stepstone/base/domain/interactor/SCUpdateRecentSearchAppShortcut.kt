/*
 * Passes a non-null shortcut ID to the injected service's showErrorCode, and a null ID does
 * nothing; execute forwards to updateShortcut unchanged.
 */
package com.stepstone.base.domain.interactor

import app.contract.ErrorDisplay
import app.function.Executable
import toothpick.InjectConstructor

@InjectConstructor
class SCUpdateRecentSearchAppShortcut(private val appShortcutService: ErrorDisplay) : Executable<Unit?, Int?> {

    override fun execute(params: Int?) {
        updateShortcut(params)
    }

    fun updateShortcut(shortcutId: Int?) {
        shortcutId?.let { appShortcutService.showErrorCode(it) }
    }
}
