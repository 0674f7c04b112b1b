package com.stepstone.base.common.entrypoint

/**
 * Tracking data of the listings the older result list opens when the salary planner led to it. It has no
 * members: salaryPlanner() and recommendation() are called only by SCJobSearchResultListFragment, which is
 * not compiled.
 */
object SalaryPlannerEntryPoint
