/*
 * Reports a shortcut as used: execute and reportUsed pass a non-null id to the injected
 * ErrorDisplay's showMessage, and a null id does nothing.
 */
package com.stepstone.feature.appshortcuts.domain.interactor

import app.contract.ErrorDisplay
import app.function.Executable
import toothpick.InjectConstructor

@InjectConstructor
internal class SCReportAppShortcutUsedUseCase(private val appShortcutService: ErrorDisplay) : Executable<Unit, String?> {

    override fun execute(params: String?) = reportUsed(params)

    fun reportUsed(shortcutId: String?) {
        shortcutId?.let { the -> appShortcutService.showMessage(the) }
    }
}
