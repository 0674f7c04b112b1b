/*
 * Supplies Close, which CvBuildLanguagesViewModel sends after the repository has deleted a
 * language.
 */
package com.stepstone.feature.login.cvverification.presentation.viewmodel

import com.stepstone.feature.languagesui.viewmodel.LanguageBuilderViewModel

internal object LanguageRemovedProvider : Function0<LanguageBuilderViewModel.Event> {
    override fun invoke(): LanguageBuilderViewModel.Event = LanguageBuilderViewModel.Event.Close
}
