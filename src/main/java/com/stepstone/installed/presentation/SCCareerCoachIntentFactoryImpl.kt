/*
 * Builds an explicit Intent that opens SCCareerCoachLandingActivity for callers holding only the
 * CareerCoachIntentFactory interface. No extras are attached, so the activity starts without input
 * data.
 */
package com.stepstone.installed.presentation

import android.content.Context
import android.content.Intent

import com.stepstone.base.v.f.CareerCoachIntentFactory
import com.stepstone.feature.careercoach.presentation.view.SCCareerCoachLandingActivity

import toothpick.InjectConstructor

@InjectConstructor
class SCCareerCoachIntentFactoryImpl : CareerCoachIntentFactory {

    override fun createIntent(context: Context): Intent =
        Intent(
            context,
            SCCareerCoachLandingActivity::class.java
        )
}
