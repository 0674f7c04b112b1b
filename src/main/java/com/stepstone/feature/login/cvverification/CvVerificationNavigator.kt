/*
 * Drives the CV verification flow. It moves between its two navigation destinations through a
 * NavController found in the activity's nav host, and starts the work-experience builder and
 * auto-suggest screens for a result. Request codes 49 (new work experience), 48 (edit) and 18
 * (auto-suggest) tell the receiving onActivityResult which result came back. The navigator is
 * activity-scoped, so each activity gets its own.
 */
package com.stepstone.feature.login.cvverification

import android.content.Intent
import androidx.navigation.Navigation
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.fragment.SCFragment
import app.listing2.AutoSuggestModel
import com.stepstone.base.domain.model.WorkExperienceModel
import com.stepstone.base.util.scope.ActivityScope
import app.intents.AutoSuggestNavigator
import com.stepstone.feature.login.LoginResourceIds
import com.stepstone.feature.login.cvverification.presentation.view.CvVerificationDirections
import com.stepstone.feature.login.cvverification.presentation.view.CvVerificationSecondDirections
import com.stepstone.feature.workexperience.presentation.view.BuildWorkExperienceActivity
import toothpick.InjectConstructor

@ActivityScope
@InjectConstructor
class CvVerificationNavigator(
    private val activity: SCActivity,
    private val autoCompleteIntentFactory: AutoSuggestNavigator
) {
    /**
     * Looked up on first navigation, not at injection, so the nav host only has to be in the
     * activity's layout by the time a navigate method runs.
     */
    private val navController by lazy {
        Navigation.findNavController(activity, LoginResourceIds.cv_verification_nav_host_fragment)
    }

    fun navigateToCvVerification() = navController.navigate(CvVerificationDirections.toCvVerification())

    fun openNewWorkExperience() {
        val workExperienceIntent = Intent(activity, BuildWorkExperienceActivity::class.java).apply {
            putExtra("screenType", "workExperienceForCv")
        }
        activity.startActivityForResult(workExperienceIntent, 49)
    }

    /**
     * The fragment, not the activity, starts this, so the fragment's onActivityResult receives
     * request code 18.
     */
    fun startAutoComplete(fragment: SCFragment) {
        fragment.startActivityForResult(
            autoCompleteIntentFactory.createSuggestionIntent(activity, AutoSuggestModel()),
            18
        )
    }

    fun navigateToCvVerificationSecond() = navController.navigate(CvVerificationSecondDirections.toCvVerificationSecond())

    /**
     * Opens the same builder screen as a new entry, plus the model to edit; request code 48 lets
     * the caller tell edits apart from additions (49).
     */
    fun openWorkExperienceForEdit(workExperience: WorkExperienceModel) {
        val intent = Intent(activity, BuildWorkExperienceActivity::class.java).apply {
            putExtra("work_experience_to_edit", workExperience)
            putExtra("screenType", "workExperienceForCv")
        }
        activity.startActivityForResult(intent, 48)
    }
}
