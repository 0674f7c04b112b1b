/*
 * Emits payload-free Empty results from a listing flow and lets callers dismiss it.
 */
package app.contract

import io.reactivex.Observable
interface ListingFlowView {

    fun observeResults(): Observable<Empty>

    fun dismiss()

    class Empty
}
