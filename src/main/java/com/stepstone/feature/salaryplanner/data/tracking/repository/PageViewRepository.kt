package com.stepstone.feature.salaryplanner.data.tracking.repository

/**
 * The page views of the salary planner's screens, one member a screen.
 */
interface PageViewRepository {
    fun trackWelcome()
    fun trackCurrentJob()
    fun trackAboutYou()
    fun trackExperience()
    fun trackTraining()
    fun trackSalary()
    fun trackSummary()
}
