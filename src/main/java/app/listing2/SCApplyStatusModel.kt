/*
 * Records a serializable application status for a listing, with derived checks for pending and
 * finished states and for a usable applied date.
 */
package app.listing2

import java.io.Serializable

data class SCApplyStatusModel(
    val listingServerId: String?,
    val dateApplied: String?,
    var state: String?,
    val id: Int? = null,
    /** The application's interviews that are not deleted, as the interview table holds them. */
    val interviews: List<com.stepstone.base.domain.model.Interview> = emptyList()
) : Serializable {

    /**
     * "PENDING" and "PENDING_WAITING_FOR_CV" count as pending; null or any other state does not.
     */
    val isPending: Boolean
        get() = ON_REVIEW == state || PENDING_WAITING_FOR_CV == state

    val isFinished: Boolean
        get() = FINISHED == state

    /**
     * The date is a numeric string: null, "" and "0" give false, "42" gives true, and a
     * non-numeric string makes toLong throw.
     */
    fun hasValidDate(): Boolean = dateApplied != null && dateApplied.isNotEmpty() && 0L != dateApplied.toLong()

    companion object {
        const val ON_REVIEW = "PENDING"
        const val FINISHED = "FINISHED"
        const val PENDING_WAITING_FOR_CV = "PENDING_WAITING_FOR_CV"
    }
}
