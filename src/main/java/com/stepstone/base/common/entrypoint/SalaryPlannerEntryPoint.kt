package com.stepstone.base.common.entrypoint

import app.tracking.SearchAndListingTrackingInfo

/**
 * Tracking data of the listings the older result list opens when the salary planner led to it.
 */
object SalaryPlannerEntryPoint {

    @JvmStatic
    fun salaryPlanner(): SearchAndListingTrackingInfo = ListingEntryPointFactory.create()
}
