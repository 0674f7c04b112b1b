package tracking2

/**
 * The name its callers use for [SCSearchFiltersTrackingInfo].
 */
typealias SearchFiltersTrackingInfo = SCSearchFiltersTrackingInfo
