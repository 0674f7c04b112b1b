package app.settings.model

/**
 * The name its callers use for [SCSettingsLanguageModel].
 */
typealias SettingsLanguageModel = SCSettingsLanguageModel
