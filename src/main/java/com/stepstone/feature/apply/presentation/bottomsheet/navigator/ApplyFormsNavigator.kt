/*
 * Drives the apply bottom sheet's inner navigation: each method fires one action or graph change
 * on the NavController of the activity's apply nav host fragment, passing its arguments in a
 * Bundle. Most methods also hand over the bottom sheet view and the button layout as shared
 * elements, each tied to a transition name from string resources, so the sheet and its button can
 * animate across destinations. navigateToApply instead swaps in the whole apply graph with start
 * arguments, and navigateToPreparingAndClose navigates with no shared elements. Views and
 * controller are looked up at call time, so the activity's layout must already hold those ids.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.navigator

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigatorExtras
import app.applyresources.ApplyIds
import app.applyresources.ApplyNavGraphs
import app.resources.StringIds
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.questionnaire.domain.model.form.QuestionModel
import toothpick.InjectConstructor

@InjectConstructor
class ApplyFormsNavigator(
    private val activity: SCActivity
) {

    /**
     * Resolved lazily on the first navigation call rather than at injection, so the nav host
     * fragment only has to be in the activity's layout by then; the same controller is reused
     * afterwards.
     */
    private val navController by lazy {
        activity.findNavController(ApplyIds.applyNavHostFragment)
    }

    fun navigateToQuestions(questions: List<QuestionModel>) {
        // Kept in a local because the sheet view serves twice: as a shared element and as the
        // source of the height argument.
        val bottomSheetView = activity.findViewById<View>(ApplyIds.applyBottomSheetView)

        val extras = FragmentNavigatorExtras(
            bottomSheetView to activity.getString(StringIds.sc_transition_bottom_sheet),
            activity.findViewById<View>(ApplyIds.applyButtonLayout) to activity.getString(StringIds.sc_transition_bottom_sheet_button)
        )

        navController.navigate(
            ApplyIds.nativeToQuestionsTransition,
            bundleOf(
                "questions" to questions.toTypedArray(),
                "bottomsheetheight" to bottomSheetView.height
            ),
            null,
            extras
        )
    }

    fun navigateToLoading() {
        val extras = FragmentNavigatorExtras(
            activity.findViewById<View>(ApplyIds.applyBottomSheetView) to activity.getString(StringIds.sc_transition_bottom_sheet),
            activity.findViewById<View>(ApplyIds.applyButtonLayout) to activity.getString(StringIds.sc_transition_bottom_sheet_button)
        )

        navController.navigate(
            ApplyIds.preparingToLoadingTransition,
            bundleOf(),
            null,
            extras
        )
    }

    fun navigateToError() {
        val extras = FragmentNavigatorExtras(
            activity.findViewById<View>(ApplyIds.applyBottomSheetView) to activity.getString(StringIds.sc_transition_bottom_sheet),
            activity.findViewById<View>(ApplyIds.applyButtonLayout) to activity.getString(StringIds.sc_transition_bottom_sheet_button)
        )

        navController.navigate(
            ApplyIds.loadingToErrorTransition,
            bundleOf(),
            null,
            extras
        )
    }

    fun navigateToAts(url: String, jobApplicationId: String?) {
        val extras = FragmentNavigatorExtras(
            activity.findViewById<View>(ApplyIds.applyBottomSheetView) to activity.getString(StringIds.sc_transition_bottom_sheet),
            activity.findViewById<View>(ApplyIds.applyButtonLayout) to activity.getString(StringIds.sc_transition_bottom_sheet_button)
        )

        navController.navigate(
            ApplyIds.nativeToATSiTransition,
            bundleOf("redirectUrl" to url, "jobApplicationId" to jobApplicationId),
            null,
            extras
        )
    }

    fun navigateToEmbedded() {
        val extras = FragmentNavigatorExtras(
            activity.findViewById<View>(ApplyIds.applyBottomSheetView) to activity.getString(StringIds.sc_transition_bottom_sheet),
            activity.findViewById<View>(ApplyIds.applyButtonLayout) to activity.getString(StringIds.sc_transition_bottom_sheet_button)
        )

        navController.navigate(
            ApplyIds.preparingToEmbeddedTransition,
            bundleOf(),
            null,
            extras
        )
    }

    fun navigateToPreparingAndClose() {
        // No navigator extras are given, so this move has no shared-element transition; the flag
        // is always true here.
        navController.navigate(
            ApplyIds.toPreparingStateAndClose,
            bundleOf("closeWhenSwipingDown" to true)
        )
    }

    fun navigateToErrorToLoading() {
        val extras = FragmentNavigatorExtras(
            activity.findViewById<View>(ApplyIds.applyBottomSheetView) to activity.getString(StringIds.sc_transition_bottom_sheet),
            activity.findViewById<View>(ApplyIds.applyButtonLayout) to activity.getString(StringIds.sc_transition_bottom_sheet_button)
        )

        navController.navigate(
            ApplyIds.errorToLoadingTransition,
            bundleOf(),
            null,
            extras
        )
    }

    fun navigateToApply(screeningQuestionsAvailable: Boolean?) {
        // setGraph replaces the current graph and restarts at its start destination; a null input
        // becomes false, so the argument is always a plain Boolean.
        navController.setGraph(
            ApplyNavGraphs.navigation_apply,
            bundleOf("screeningQuestionsAvailable" to (screeningQuestionsAvailable ?: false))
        )
    }

    /**
     * The caller picks the action id; only the screening flag is passed along, with the same two
     * shared elements as the other transitions.
     */
    fun navigateWithTransition(screeningQuestionsAvailable: Boolean, navigationAction: Int) {
        val extras = FragmentNavigatorExtras(
            activity.findViewById<View>(ApplyIds.applyBottomSheetView) to activity.getString(StringIds.sc_transition_bottom_sheet),
            activity.findViewById<View>(ApplyIds.applyButtonLayout) to activity.getString(StringIds.sc_transition_bottom_sheet_button)
        )

        navController.navigate(
            navigationAction,
            bundleOf("screeningQuestionsAvailable" to screeningQuestionsAvailable),
            null,
            extras
        )
    }
}
