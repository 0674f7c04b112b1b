/*
 * Extracts each offer's offerId, keeping the list's order and duplicates.
 */
package app.listing2

fun List<OfferModel>.toIdList(): List<String> = map { it.offerId }
