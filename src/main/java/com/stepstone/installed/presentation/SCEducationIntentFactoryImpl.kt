/*
 * Builds the intents that open the education list screen and the screen for adding or editing an
 * education entry. The build intent carries the qualification list and, when given, the entry
 * being edited as extras.
 */
package com.stepstone.installed.presentation

import android.content.Context
import android.content.Intent

import app.intents.EducationIntentFactory

import com.stepstone.base.domain.model.SCEducationItemModel
import com.stepstone.base.domain.model.SCQualificationsDictionaryModel
import com.stepstone.feature.profile.presentation.education.view.SCBuildEducationActivity
import com.stepstone.feature.profile.presentation.education.view.SCEducationActivity

import com.stepstone.base.core.common.extension.ListConverter

import toothpick.InjectConstructor

@InjectConstructor
class SCEducationIntentFactoryImpl: EducationIntentFactory {
    override fun createEducationIntent(context: Context): Intent {
        return Intent(context, SCEducationActivity::class.java)
    }

    override fun createBuildEducationIntent(
        context: Context,
        educationQualifications: List<SCQualificationsDictionaryModel>,
        education: SCEducationItemModel?
    ): Intent {
        return Intent(context, SCBuildEducationActivity::class.java).apply {
            // The edit extra is added only for a non-null entry, so without one the intent has no
            // education_to_edit key at all.
            education?.let {
                putExtra(
                    "education_to_edit",
                    it
                )
            }
            // Converted to an ArrayList because putParcelableArrayListExtra accepts only that
            // type; the list is added even when empty.
            putParcelableArrayListExtra(
                "education_qualifications",
                ListConverter.toArrayList(educationQualifications)
            )
        }
    }
}
