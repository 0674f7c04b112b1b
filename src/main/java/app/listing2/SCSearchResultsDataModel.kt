/*
 * Holds search results in three lists together with their total counts and a paging offset. Later
 * pages are folded in with merge, which returns a new instance. Derived values such as labels,
 * allOffers and isLastPage are computed at construction, so each copy recomputes them.
 * updateOffers works on copied lists and leaves this instance unchanged.
 */
package app.listing2

data class SCSearchResultsDataModel(
    val mainOffers: List<OfferModel> = emptyList(),
    val regionalExtendedOffers: List<OfferModel> = emptyList(),
    val recommendedOffers: List<OfferModel> = emptyList(),
    val allMainOffersSize: Long = -1,
    val allRegionalExtendedOffersSize: Long = -1,
    val allRecommendedOffersSize: Long = -1,
    val offset: Long = -1,
    val isMpsEnabled: Boolean = false,
) {
    /**
     * Totals default to -1, which hasAllSizes treats as missing. isLastPage below assumes pages of
     * 50: offset 0 with totals 30, 10 and 5 gives 50 >= 45, so it is the last page.
     */
    val allListsEmpty = mainOffers.isEmpty() && regionalExtendedOffers.isEmpty() && recommendedOffers.isEmpty()
    // TODO don't rely on the fixed 50 offset
    val isLastPage = (offset + 50) >= allMainOffersSize + allRegionalExtendedOffersSize + allRecommendedOffersSize
    val hasAllSizes =
        allMainOffersSize != -1L && allRegionalExtendedOffersSize != -1L && allRecommendedOffersSize != -1L
    val labels = mainOffers.toIdList() + regionalExtendedOffers.toIdList() + recommendedOffers.toIdList()
    /**
     * Snapshot of the three lists in main, regional, recommended order, so findOffer returns the
     * first match in that order.
     */
    private val allOffers = (mainOffers + regionalExtendedOffers + recommendedOffers).toMutableList()
    /**
     * Sum of the three totals, or -1 when any of them is still at its -1 default.
     */
    val totalOffersSize: Long
        get() = if (hasAllSizes) allMainOffersSize + allRegionalExtendedOffersSize + allRecommendedOffersSize else -1

    /**
     * Appends the new lists after the existing ones. Totals come from newModel unless it has no
     * offers, in which case the current totals are kept. Offset is always taken from newModel.
     */
    fun merge(newModel: SCSearchResultsDataModel): SCSearchResultsDataModel =
        newModel.let {
            copy(
                mainOffers = mainOffers + newModel.mainOffers,
                regionalExtendedOffers = regionalExtendedOffers + newModel.regionalExtendedOffers,
                recommendedOffers = recommendedOffers + newModel.recommendedOffers,
                allMainOffersSize = if (newModel.allListsEmpty) allMainOffersSize else it.allMainOffersSize,
                allRegionalExtendedOffersSize =
                if (newModel.allListsEmpty) allRegionalExtendedOffersSize else newModel.allRegionalExtendedOffersSize,
                allRecommendedOffersSize =
                if (newModel.allListsEmpty) allRecommendedOffersSize else it.allRecommendedOffersSize,
                offset = it.offset,
            )
        }

    fun findOffer(listingId: String): OfferModel? {
        return if (allListsEmpty) null else {
            allOffers.find { it.offerId == listingId }
        }
    }

    /**
     * Overwrites in place every entry whose id matches and returns that same list.
     */
    private fun replaceOffer(offerToUpdate: OfferModel, listToUpdate: MutableList<OfferModel>): MutableList<OfferModel> {
        listToUpdate.forEachIndexed() { index, offer ->
            if (offerToUpdate.offerId == offer.offerId) listToUpdate[index] = offerToUpdate
        }
        return listToUpdate
    }

    /**
     * Replaces offers with a matching id in copies of all three lists
     */
    fun updateOffers(offersToUpdate: List<OfferModel>): Triple<List<OfferModel>, List<OfferModel>, List<OfferModel>> {
        val mainOffers = mainOffers.toMutableList()
        val topOffers = recommendedOffers.toMutableList()
        val regionalExtendedOffers = regionalExtendedOffers.toMutableList()


        offersToUpdate.forEach { offer ->
            replaceOffer(offer, mainOffers)
            replaceOffer(offer, regionalExtendedOffers)
            replaceOffer(offer, topOffers)
        }

        // The order is main, recommended, then regional, which differs from the constructor order.
        return Triple(mainOffers, topOffers, regionalExtendedOffers)
    }
}
