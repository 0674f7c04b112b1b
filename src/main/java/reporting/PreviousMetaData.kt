/*
 * Holds an event's UUID and referer, with optional parent and similar-listing identifiers.
 */
package reporting

import java.util.UUID

data class PreviousMetaData(
    val uuid: UUID,
    val referer: String,
    val parentUuid: UUID? = null,
    val similarListingUUID: String? = null,
)
