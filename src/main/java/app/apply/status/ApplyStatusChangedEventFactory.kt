/*
 * Builds an SCApplyStatusChangedEvent by passing both arguments straight to its constructor.
 */
package app.apply.status

fun createApplyStatusChangedEvent(applyStatusId: Int, listingServerId: String): SCApplyStatusChangedEvent {
    return SCApplyStatusChangedEvent(applyStatusId, listingServerId)
}
