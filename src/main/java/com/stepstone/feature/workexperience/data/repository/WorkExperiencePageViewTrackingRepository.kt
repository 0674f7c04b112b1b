package com.stepstone.feature.workexperience.data.repository

/**
 * Page views of the work experience list and of its add/edit screen.
 */
interface WorkExperiencePageViewTrackingRepository {

    fun trackWorkExperienceView()

    fun trackWorkExperienceAddView()
}
