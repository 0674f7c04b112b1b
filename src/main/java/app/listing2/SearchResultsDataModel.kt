package app.listing2

/**
 * The name the search repositories use for [SCSearchResultsDataModel].
 */
typealias SearchResultsDataModel = SCSearchResultsDataModel
