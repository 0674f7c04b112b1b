/*
 * Implements page-view tracking by asking the page-view factory for a page view and handing it to
 * the tracker manager. Each trackPageView call sends exactly one page view, and no arguments or
 * state are kept here.
 */
package com.stepstone.feature.skills.data.service

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.skills.util.analytics.command.pageview.factory.SCSkillsPageViewFactory
import javax.inject.Singleton
import com.stepstone.feature.skills.domain.repository.SkillsPageViewTrackingRepository
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCSkillsPageViewTrackingRepositoryImpl(
    private val trackerManager: SCTrackerManager,
    private val skillsPageViewFactory: SCSkillsPageViewFactory
) : SkillsPageViewTrackingRepository {

    override fun trackPageView() {
        trackerManager.track(skillsPageViewFactory.createPageView())
    }

}
