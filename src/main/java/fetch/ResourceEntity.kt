/*
 * Holds one fetch result: an optional body, etag and retry status, each defaulting to null.
 */
package fetch

data class ResourceEntity(
    val response: String? = null,
    val etag: String? = null,
    val status: RetryPolicy.Status? = null
)
