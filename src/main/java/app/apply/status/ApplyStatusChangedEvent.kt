package app.apply.status

/**
 * The name the apply status repositories use for [SCApplyStatusChangedEvent].
 */
typealias ApplyStatusChangedEvent = SCApplyStatusChangedEvent
