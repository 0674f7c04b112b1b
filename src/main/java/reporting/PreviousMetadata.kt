package reporting

/**
 * The name the reference tracker uses for [PreviousMetaData].
 */
typealias PreviousMetadata = PreviousMetaData
