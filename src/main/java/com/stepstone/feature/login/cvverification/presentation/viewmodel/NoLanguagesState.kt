/*
 * Supplies ShowEmptyState, which CvLanguagesViewModel sends when its observer decides the language
 * list should show the empty state.
 */
package com.stepstone.feature.login.cvverification.presentation.viewmodel

import com.stepstone.feature.languagesui.viewmodel.LanguagesListViewModel

internal object NoLanguagesState : Function0<LanguagesListViewModel.Event> {
    override fun invoke(): LanguagesListViewModel.Event = LanguagesListViewModel.Event.ShowEmptyState
}
