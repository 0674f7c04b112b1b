package app.contract

import az.q_2

/**
 * Listing flow screen; its results carry no data, so each emission works only as a signal.
 */
interface ListingFlowView {

    fun observeResults(): q_2<Empty>

    fun dismiss()

    class Empty
}
