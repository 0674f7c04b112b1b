package autocomplete

/**
 * The name its callers use for [SCAutoCompleteConfiguration].
 */
typealias AutoCompleteConfiguration = SCAutoCompleteConfiguration
