package app.listing2

/**
 * The name most callers use for [SCApplyStatusModel].
 */
typealias ApplyStatusModel = SCApplyStatusModel
