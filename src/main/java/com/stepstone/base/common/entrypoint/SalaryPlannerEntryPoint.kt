package com.stepstone.base.common.entrypoint

/**
 * Tracking data of the listings the older result list opens when the salary planner led to it. No file gives
 * its listing source, so salaryPlanner() and recommendation(), which the left-out SCJobSearchResultListFragment
 * calls, are not written.
 */
object SalaryPlannerEntryPoint
