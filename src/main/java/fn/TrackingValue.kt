package fn

/**
 * A value the first-visit screens report to tracking.
 */
interface TrackingValue
