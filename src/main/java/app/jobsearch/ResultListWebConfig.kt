/*
 * Holds the result-list web view's URI; withUri returns a copy with a new URI.
 */
package app.jobsearch

import android.net.Uri

data class ResultListWebConfig(val uri: Uri) {
    fun withUri(uri: Uri): ResultListWebConfig {
        return copy(uri = uri)
    }
}
