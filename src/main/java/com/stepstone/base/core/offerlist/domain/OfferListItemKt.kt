/*
 * Extensions that return an Offer's model or attractor type, or null for any other row kind.
 */
package com.stepstone.base.core.offerlist.domain

fun OfferListItem.getItemModelOrNull() = (this as? OfferListItem.Offer)?.itemModel

fun OfferListItem.getOfferTypeOrNull() = (this as? OfferListItem.Offer)?.offerType
