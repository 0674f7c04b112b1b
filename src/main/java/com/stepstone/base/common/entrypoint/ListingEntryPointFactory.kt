package com.stepstone.base.common.entrypoint

/**
 * Tracking data of a listing opened from the salary planner's results. No file gives its listing source, so
 * create(), which the left-out SCSplitSearchResultsScreenConfiguration calls, is not written.
 */
object ListingEntryPointFactory
