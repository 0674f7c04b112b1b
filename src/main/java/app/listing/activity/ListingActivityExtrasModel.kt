package app.listing.activity

/**
 * The name its callers use for [SCListingActivityExtrasModel].
 */
typealias ListingActivityExtrasModel = SCListingActivityExtrasModel
