/*
 * Supplies the builder's Close event, which CvBuildLanguagesViewModel sends after the repository
 * has stored an added language.
 */
package com.stepstone.feature.login.cvverification.presentation.viewmodel

import com.stepstone.feature.languagesui.viewmodel.LanguageBuilderViewModel

internal object LanguageAddedProvider : Function0<LanguageBuilderViewModel.Event> {
    override fun invoke(): LanguageBuilderViewModel.Event = LanguageBuilderViewModel.Event.Close
}
