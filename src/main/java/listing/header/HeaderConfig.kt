/*
 * Pairs each header variant with a layout resource id and a view id, through two fixed objects for
 * the offer and applied-offer headers.
 */
package listing.header

import app.resources.LayoutIds
import app.resources.ViewIdResources

sealed class HeaderConfig(
    val headerFileResId: Int,
    val headerId: Int,
) {
    object OfferHeader : HeaderConfig(
        LayoutIds.sc_component_listing_header, ViewIdResources.sc_offer_header_component
    )

    object AppliedOfferHeader : HeaderConfig(
        LayoutIds.sc_component_applied_listing_header,
        ViewIdResources.sc_applied_offer_header_component
    )
}
