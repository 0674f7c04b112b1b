/*
 * Pairs the what and where search inputs with result data, which defaults to an empty model.
 */
package app.listing2

data class SCSearchResultsModel(
    val what: AutoSuggestModel,
    val where: String?,
    val data: SCSearchResultsDataModel = SCSearchResultsDataModel(),

)
