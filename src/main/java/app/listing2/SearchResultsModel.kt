package app.listing2

/**
 * The name its callers use for [SCSearchResultsModel].
 */
typealias SearchResultsModel = SCSearchResultsModel
