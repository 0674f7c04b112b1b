/*
 * Routes the entrance source string that the activity passes to showMessage: savedJobs and
 * recent_search each report that shortcut as used and then ask the attached view to navigate,
 * while any other value is ignored.
 */
package com.stepstone.feature.appshortcuts.presenter

import app.base.BasePresenter
import app.views.MessageView
import app.views.ProgressView
import com.stepstone.feature.appshortcuts.domain.interactor.SCReportAppShortcutUsedUseCase
import toothpick.InjectConstructor

@InjectConstructor
internal class SCAppShortcutManagementPresenter(private val reportAppShortcutUsedUseCase: SCReportAppShortcutUsedUseCase) : BasePresenter<ProgressView>(), MessageView {

    private fun onSavedJobsUsed(origin: String) {
        reportAppShortcutUsedUseCase.reportUsed(origin)
        // view is nullable, so with no attached view the usage is still reported but no navigation
        // happens.
        view?.navigateHome()
    }

    private fun onRecentSearchUsed(origin: String) {
        reportAppShortcutUsedUseCase.reportUsed(origin)
        view?.startShortcutIntents()
    }

    private fun handleEntranceSource(source: String) =
            when (source) {
                "savedJobs" -> {
                    onSavedJobsUsed(source)
                }
                "recent_search" -> {
                    onRecentSearchUsed(source)
                }
                else -> {
                }
            }

    override fun showMessage(appEntranceSource: String) = handleEntranceSource(appEntranceSource)
}
