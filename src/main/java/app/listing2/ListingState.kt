/*
 * Closed, serializable set of listing load outcomes: loaded, failed or empty.
 */
package app.listing2

import java.io.Serializable

sealed class ListingState : Serializable {

    object Loaded : ListingState()
    object Failed : ListingState()
    object Empty : ListingState()
}
