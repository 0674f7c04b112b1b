package jobad

import android.net.Uri

/**
 * The address the job-ad web view loads.
 */
data class JobAdLoadResult(val uri: Uri) {
    /** The same result for the address that carries the visitor tracking info. */
    fun withVisitorInfo(uriWithVisitorInfo: Uri): JobAdLoadResult = copy(uri = uriWithVisitorInfo)
}
