/*
 * Creates GoodCoState values, each pairing a flag and a subtitle string resource with one of the
 * shared navigation actions.
 */
package com.stepstone.feature.profile.presentation.section.view.state

import com.stepstone.base.StringResources
import javax.inject.Inject

class SCGoodCoStateFactory @Inject constructor() {

    fun createStrengthsState() =
        GoodCoState(
            true,
            StringResources.sc_lbl_options_good_co_check_strengths_subtitle,
            StrengthsAction.instance
        )

    /**
     * Passes false, leaves the subtitle at its default and navigates to strengths, as
     * createStrengthsState does.
     */
    fun createDefaultState() =
        GoodCoState(false, action = DefaultAction.instance)

    fun createContinueQuizState() =
        GoodCoState(
            true,
            StringResources.sc_lbl_options_good_co_continue_quiz_subtitle,
            ContinueQuizAction.instance
        )

    /**
     * The start and continue states differ only in their subtitle, because both actions call
     * goToGoodCoQuiz.
     */
    fun createStartQuizState() =
        GoodCoState(
            true,
            StringResources.sc_lbl_options_good_co_start_quiz_subtitle,
            StartQuizAction.instance
        )
}
