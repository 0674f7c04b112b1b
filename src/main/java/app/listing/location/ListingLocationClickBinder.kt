/*
 * Forwards a click listener to the wrapped LocationSelectable component, keeping no state beyond
 * that component reference.
 */
package app.listing.location

import app.ui.contract.LocationSelectable
import listeners2.EventListener

class ListingLocationClickBinder(private val listingLocationComponent: LocationSelectable) {

    fun setLocationClickListener(locationOnClickListener: EventListener) {
        listingLocationComponent.setOnLocationClickListener(locationOnClickListener)
    }

}
