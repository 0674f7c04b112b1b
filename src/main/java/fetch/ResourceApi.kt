/*
 * Declares suspending URL fetches, one conditioned on an optional etag, plus access to the current
 * network state.
 */
package fetch

interface ResourceApi {
    val networkState: ConnectionInfo

    suspend fun fetchWithEtag(urlString: String, etag: String?): ResourceEntity

    suspend fun fetchResponse(urlString: String): String?
}
