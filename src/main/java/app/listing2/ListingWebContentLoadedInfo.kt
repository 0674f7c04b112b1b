/*
 * Loaded listing web content; the private server id still counts in equality.
 */
package app.listing2

data class ListingWebContentLoadedInfo(val listingLocalId: String, private val listingServerId: String)
