package referrer

import com.android.installreferrer.api.ReferrerDetails

/**
 * The Play install referrer as the trackers receive it once per install.
 */
data class ReferrerDetailsModel(val installReferrerDetails: ReferrerDetails)
