package com.stepstone.feature.firstvisit.util.analytics

/**
 * A value the first-visit screens report to tracking.
 */
interface TrackingValue
