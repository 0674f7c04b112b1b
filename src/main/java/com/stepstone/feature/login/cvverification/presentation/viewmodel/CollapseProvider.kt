/*
 * Supplies the EditModeChanged event, which CvLanguagesViewModel sends after turning language
 * editing off.
 */
package com.stepstone.feature.login.cvverification.presentation.viewmodel

import com.stepstone.feature.languagesui.viewmodel.LanguagesListViewModel

internal object CollapseProvider : Function0<LanguagesListViewModel.Event> {
    override fun invoke(): LanguagesListViewModel.Event = LanguagesListViewModel.Event.EditModeChanged
}
