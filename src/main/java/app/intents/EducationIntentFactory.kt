package app.intents

import android.content.Context
import android.content.Intent
import com.stepstone.base.domain.model.SCEducationItemModel
import com.stepstone.base.domain.model.SCQualificationsDictionaryModel

/**
 * Intents for the profile's education screens: the list, and the form that adds an entry or, when
 * one is given, edits it.
 */
interface EducationIntentFactory {
    fun createEducationIntent(context: Context): Intent

    fun createBuildEducationIntent(
        context: Context,
        educationQualifications: List<SCQualificationsDictionaryModel>,
        education: SCEducationItemModel?
    ): Intent
}
