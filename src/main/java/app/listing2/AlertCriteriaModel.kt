package app.listing2

/**
 * The name the alert and criteria repositories use for [SCAlertCriteriaModel].
 */
typealias AlertCriteriaModel = SCAlertCriteriaModel
