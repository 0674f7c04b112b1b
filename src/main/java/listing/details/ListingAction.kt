/*
 * Actions a ListingActionListener can receive; RecruiterContact is the only value.
 */
package listing.details

enum class ListingAction {
    RecruiterContact
}
