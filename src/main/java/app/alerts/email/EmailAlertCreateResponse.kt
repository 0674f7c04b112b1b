/*
 * Holds the outcome of creating or looking up an email alert: its source, its creation and
 * confirmation ids, three event flags and the selected search criteria. Equality, hashing and text
 * output are written by hand over all seven properties. Two responses with the same values
 * therefore compare equal and hash alike.
 */
package app.alerts.email

class EmailAlertCreateResponse(
    val source: String,
    val creationId: String,
    val confirmationId: String,
    val isEventCreated: Boolean = false,
    val isEventConfirmed: Boolean = false,
    val isCandidateEventAccountCreated: Boolean = false,
    val searchCriteria: String
) {
    /**
     * Any property added to the constructor must also be compared here and folded into hashCode,
     * or equal objects could hash differently.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmailAlertCreateResponse) return false

        if (source != other.source) return false
        if (creationId != other.creationId) return false
        if (confirmationId != other.confirmationId) return false
        if (isEventCreated != other.isEventCreated) return false
        if (isEventConfirmed != other.isEventConfirmed) return false
        if (isCandidateEventAccountCreated != other.isCandidateEventAccountCreated) return false
        if (searchCriteria != other.searchCriteria) return false

        return true
    }

    /**
     * Folds each property in declaration order with multiplier 31, counting booleans as 1 or 0.
     * For example, if only isEventCreated differs, the hashes differ by 31 cubed, which is 29791.
     */
    override fun hashCode(): Int {
        var result = source.hashCode()
        result = 31 * result + creationId.hashCode()
        result = 31 * result + confirmationId.hashCode()
        result = 31 * result + (if (isEventCreated) 1 else 0)
        result = 31 * result + (if (isEventConfirmed) 1 else 0)
        result = 31 * result + (if (isCandidateEventAccountCreated) 1 else 0)
        result = 31 * result + searchCriteria.hashCode()
        return result
    }

    override fun toString(): String =
        "EmailAlertCreateResponse(" +
                "source=$source, " +
                "creationId=$creationId, " +
                "confirmationId=$confirmationId, " +
                "isEventCreated=$isEventCreated, " +
                "isEventConfirmed=$isEventConfirmed, " +
                "isCandidateEventAccountCreated=$isCandidateEventAccountCreated, " +
                "searchCriteria=$searchCriteria" +
                ")"
}
