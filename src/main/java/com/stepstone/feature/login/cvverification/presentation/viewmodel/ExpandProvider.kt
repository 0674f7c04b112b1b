/*
 * Supplies EditModeChanged, which CvLanguagesViewModel sends after turning language editing on in
 * the repository.
 */
package com.stepstone.feature.login.cvverification.presentation.viewmodel

import com.stepstone.feature.languagesui.viewmodel.LanguagesListViewModel

internal object ExpandProvider : Function0<LanguagesListViewModel.Event> {
    override fun invoke(): LanguagesListViewModel.Event = LanguagesListViewModel.Event.EditModeChanged
}
