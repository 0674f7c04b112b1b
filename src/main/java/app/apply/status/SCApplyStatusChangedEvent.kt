/*
 * Immutable data value pairing an apply status id with a listing server id, compared by both
 * fields.
 */
package app.apply.status

data class SCApplyStatusChangedEvent(val applyStatusId: Int, val listingServerId: String)
