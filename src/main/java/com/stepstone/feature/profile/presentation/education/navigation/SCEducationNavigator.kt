/*
 * Opens the add and edit education screens for a result and swaps error screens into the education
 * fragment container of the injected activity. Both start methods make the same intent factory
 * call. They differ only in the education passed (null for add) and the request code (51 for add,
 * 50 for edit), and the result returns to the activity under that code. The two error methods
 * differ only in their ErrorConfig, generic or no internet.
 */
package com.stepstone.feature.profile.presentation.education.navigation

import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.domain.model.SCEducationItemModel
import com.stepstone.base.domain.model.SCQualificationsDictionaryModel
import com.stepstone.base.util.fragment.SCFragmentUtil
import di.ProfileScope
import app.intents.EducationIntentFactory
import io.R
import toothpick.InjectConstructor
import ui.error.ErrorConfig
import ui.error.ErrorScreenFragment
import javax.inject.Singleton

@Singleton
@ProfileScope
@InjectConstructor
class SCEducationNavigator(
    private val activity: SCActivity,
    private val educationIntentFactory: EducationIntentFactory,
    private val fragmentUtil: SCFragmentUtil
) {

    fun startAddEducation(educationQualifications: List<SCQualificationsDictionaryModel>) {
        val intent = educationIntentFactory.createBuildEducationIntent(activity, educationQualifications, null)
        activity.startActivityForResult(
            intent,
            51
        )
    }

    fun startEditEducation(
        education: SCEducationItemModel,
        educationQualifications: List<SCQualificationsDictionaryModel>
    ) {
        val intent = educationIntentFactory.createBuildEducationIntent(activity, educationQualifications, education)
        activity.startActivityForResult(
            intent,
            50
        )
    }

    fun showErrorScreen() {
        fragmentUtil.replaceFragment(
            activity.supportFragmentManager,
            ErrorScreenFragment.newInstance(ErrorConfig.GenericError()),
            R.id.educationFragmentContainer,
            false
        )
    }

    fun showAlternateErrorScreen() {
        fragmentUtil.replaceFragment(
            activity.supportFragmentManager,
            ErrorScreenFragment.newInstance(ErrorConfig.NoInternetError()),
            R.id.educationFragmentContainer,
            false
        )
    }
}
