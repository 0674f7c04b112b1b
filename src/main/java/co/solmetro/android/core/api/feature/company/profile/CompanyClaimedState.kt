/*
 * Names the integer claim codes carried in CompanyAttributes.claimedStatus, with each constant
 * holding its code in statusCode.
 */
package co.solmetro.android.core.api.feature.company.profile

enum class CompanyClaimedState(val statusCode: Int) {
    UNCLAIMED(1),
    CROWDSOURCED(10),
    NEW_AND_PENDING_PUBLIC(11),
    NEW_COMPANY_PENDING_REVIEW(12),
    PENDING(15),
    CLAIMED(20),
    CERTIFIED(30);

    companion object {
        /**
         * Matches codes one by one; null or any unlisted code such as 99 falls back to UNCLAIMED.
         */
        fun getClaimedState(claimedStatus: Int?): CompanyClaimedState = when (claimedStatus) {
            1 -> UNCLAIMED
            10 -> CROWDSOURCED
            11 -> NEW_AND_PENDING_PUBLIC
            12 -> NEW_COMPANY_PENDING_REVIEW
            15 -> PENDING
            20 -> CLAIMED
            30 -> CERTIFIED
            else -> UNCLAIMED
        }
    }
}
