package tracking2

/**
 * The name its callers use for [SCSearchEventTrackingInfo].
 */
typealias SearchEventTrackingInfo = SCSearchEventTrackingInfo
