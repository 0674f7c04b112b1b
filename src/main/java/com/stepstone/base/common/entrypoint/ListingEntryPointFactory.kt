package com.stepstone.base.common.entrypoint

/**
 * Tracking data of a listing opened from the salary planner's results. It has no members: create() is
 * called only by SCSplitSearchResultsScreenConfiguration, which is not compiled.
 */
object ListingEntryPointFactory
