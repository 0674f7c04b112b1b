/*
 * Lists six listing attractor types, with DEFAULT declared first at ordinal zero.
 */
package app.listing.attractor

enum class ListingAttractorType {
    DEFAULT,
    PENDING,
    USER_RECOMMENDATION,
    ATTRACTOR_OFFER,
    ATTRACTOR_BAIT,
    ATTRACTOR_BAIT_FAKE,
}
