package app.listing2

/**
 * The name most callers use for [SCAutoSuggestModel].
 */
typealias AutoSuggestModel = SCAutoSuggestModel
