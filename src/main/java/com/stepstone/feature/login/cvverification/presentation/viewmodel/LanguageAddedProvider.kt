package com.stepstone.feature.login.cvverification.presentation.viewmodel

import com.stepstone.feature.languagesui.viewmodel.LanguageBuilderViewModel
import kotlin.jvm.functions.Function0

/**
 * Returns Close, so adding a language ends the builder screen.
 */
internal object LanguageAddedProvider : Function0<LanguageBuilderViewModel.Event> {
    override fun invoke(): LanguageBuilderViewModel.Event = LanguageBuilderViewModel.Event.Close
}
