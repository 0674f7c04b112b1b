/*
 * Builds the intent that opens WorkExperienceActivity from the given context, the only screen this
 * factory creates.
 */
package com.stepstone.installed.presentation

import android.content.Context
import android.content.Intent

import app.intents.WorkExperienceIntentFactory

import com.stepstone.feature.workexperience.presentation.view.WorkExperienceActivity

import toothpick.InjectConstructor

@InjectConstructor
class SCWorkExperienceIntentFactoryImpl: WorkExperienceIntentFactory {
    override fun createWorkExperienceIntent(context: Context): Intent {
        return Intent(context, WorkExperienceActivity::class.java)
    }
}
