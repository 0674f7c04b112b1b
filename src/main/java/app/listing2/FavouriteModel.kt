package app.listing2

/**
 * The name most callers use for [SCFavouriteModel].
 */
typealias FavouriteModel = SCFavouriteModel
