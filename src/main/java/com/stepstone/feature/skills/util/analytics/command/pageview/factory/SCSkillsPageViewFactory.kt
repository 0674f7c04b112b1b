/*
 * Creates a new ProfileSkillsTrackingEvent bound to the Application on each createPageView call;
 * the factory itself is a shared singleton.
 */
package com.stepstone.feature.skills.util.analytics.command.pageview.factory

import android.app.Application
import app.tracking.profile.ProfileSkillsTrackingEvent
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCSkillsPageViewFactory(private val application: Application) {

    fun createPageView() = ProfileSkillsTrackingEvent(application)
}
