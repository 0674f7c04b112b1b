/*
 * Recent search record; the private date and country still affect equals and hashCode.
 */
package app.listing2

data class RecentSearchModel(
    val searchId: Int,
    private val dateExecuted: Long,
    private val countryCode: String
)
