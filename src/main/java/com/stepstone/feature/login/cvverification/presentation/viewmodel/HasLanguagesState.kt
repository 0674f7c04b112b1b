/*
 * Supplies ShowLanguages, which CvLanguagesViewModel sends when the observed language list does
 * not call for the empty state.
 */
package com.stepstone.feature.login.cvverification.presentation.viewmodel

import com.stepstone.feature.languagesui.viewmodel.LanguagesListViewModel

internal object HasLanguagesState : Function0<LanguagesListViewModel.Event> {
    override fun invoke(): LanguagesListViewModel.Event = LanguagesListViewModel.Event.ShowLanguages
}
