/*
 * Turns offers into row configs for a sticky-header list and records where each offer row lands.
 * Subclasses implement buildItems with addOffer and addSeparator, which append to one shared item
 * list while two counters advance. build runs buildItems, adds a loading or retry footer, and
 * wraps the items together with the offer-to-row map. Collaborators are fetched lazily from the
 * base scope.
 */
package offers.list

import android.util.SparseIntArray
import app.contract.FeatureFlags
import app.decoration.SCContentListItemDecoration
import app.decoration.ListItem
import app.decoration.ListItem.FooterItem
import app.decoration.ListItem.ListingOfferItem
import app.decoration.ListItem.LoadMoreFooterItem
import app.decoration.ListItem.TextHeaderItem
import app.decoration.StickyHeaderConfig
import app.di3.ScopeManager
import app.listing2.OfferModel
import app.offerlist.viewtype.OfferViewType
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.SCContentListItemsWrapper
import com.stepstone.base.util.SCJobApplicationStateDataProvider
import com.stepstone.base.util.SCSessionUtil

abstract class OffersListBuilder(
    mainOffers: List<OfferModel>,
    regionalExtendedOffers: List<OfferModel>,
    recommendedOffers: List<OfferModel>
) {
    private var mMainOffers: List<OfferModel> = mainOffers
    private var mRegionalExtendedOffers: List<OfferModel> = regionalExtendedOffers
    private var mRecommendedOffers: List<OfferModel> = recommendedOffers

    private var mShowLoading: Boolean = false
    private var mShowRetry: Boolean = false
    /**
     * mOfferPosition counts offer rows only, while mCount is the index the next item of any kind
     * takes in mListItems.
     */
    private var mOfferPosition: Int = 0
    private var mCount: Int = 0

    /**
     * Resolved on first access, so the base scope must be ready before offers are added or
     * resources are read.
     */
    private val resourcesRepository: SCResourcesRepository by lazy { ScopeManager.getFromBaseScope(SCResourcesRepository::class.java) }
    private val jobAdApplicationStateDataProvider: SCJobApplicationStateDataProvider by lazy { ScopeManager.getFromBaseScope(SCJobApplicationStateDataProvider::class.java) }
    private val sessionUtil: SCSessionUtil by lazy { ScopeManager.getFromBaseScope(SCSessionUtil::class.java) }
    private val userRepository: FeatureFlags by lazy { ScopeManager.getFromBaseScope(FeatureFlags::class.java) }

    private var mListItems: MutableList<StickyHeaderConfig<*>> = ArrayList()

    // maps each offer's index to its position in the item list
    private val mOfferPositions = SparseIntArray()

    protected val listItems: MutableList<StickyHeaderConfig<*>>
        get() = mListItems

    protected val mainOffers: List<OfferModel>
        get() = mMainOffers

    private val jobStateProvider: SCJobApplicationStateDataProvider
        get() = jobAdApplicationStateDataProvider

    protected val resources: SCResourcesRepository
        get() = resourcesRepository

    fun setShowLoading(showLoading: Boolean) {
        mShowLoading = showLoading
    }

    fun setShowRetry(showRetry: Boolean) {
        mShowRetry = showRetry
    }

    protected abstract fun buildItems(): MutableList<StickyHeaderConfig<*>>

    /**
     * Stores the offer number against the item's index and then advances it; after one separator,
     * the first offer maps 0 to 1 and the next maps 1 to 2. The keys only ever increase, which
     * suits SparseIntArray.append.
     */
    private fun addIndexedItem(item: StickyHeaderConfig<ListingOfferItem>) {
        mOfferPositions.append(mOfferPosition, mCount)
        addItem(item)
        ++mOfferPosition
    }

    private fun addReportedOffer(listing: OfferModel) {
        // listingOfferIndex is read before mOfferPosition increments, so it matches the key stored
        // in mOfferPositions.
        addIndexedItem(StickyHeaderConfig<ListingOfferItem>(viewType = OfferViewType.OFFER_ROW, item = ListingOfferItem(listingOfferIndex = mOfferPosition, offerModel = listing)))
    }

    private fun addAppliedOffer(listing: OfferModel) {
        addIndexedItem(StickyHeaderConfig<ListingOfferItem>(viewType = OfferViewType.APPLIED_OFFER_ROW, item = ListingOfferItem(listingOfferIndex = mOfferPosition, offerModel = listing)))
    }

    private fun addOfferRow(listing: OfferModel) {
        addIndexedItem(StickyHeaderConfig<ListingOfferItem>(viewType = OfferViewType.OFFER_ROW, item = ListingOfferItem(listingOfferIndex = mOfferPosition, offerModel = listing)))
    }

    /**
     * Each separator and offer goes through here, so mCount matches the number of items these
     * helpers added.
     */
    private fun <T> addItem(item: StickyHeaderConfig<T>) where T : ListItem {
        mListItems.add(item)
        ++mCount
    }

    /**
     * isReported only decides whether the separator sticks as a header.
     */
    protected fun addSeparator(separatorText: String, isReported: Boolean) {
        addItem(StickyHeaderConfig(decoration = SCContentListItemDecoration(isStickyHeader = isReported), viewType = OfferViewType.OTHER_OFFERS_SEPARATOR, item = TextHeaderItem(text = separatorText)))
    }

    private fun isReportedOffer(listing: OfferModel): Boolean {
        return jobStateProvider.isFlagged(listing)
    }

    private fun isAppliedOffer(listing: OfferModel): Boolean {
        return jobStateProvider.isNotPendingListing(listing)
    }

    /**
     * Applied status is checked first, so an offer that is both applied and flagged gets the
     * applied row.
     */
    protected fun addOffer(listing: OfferModel) {
        if (isAppliedOffer(listing)) {
            addAppliedOffer(listing)
        } else if (isReportedOffer(listing)) {
            addReportedOffer(listing)
        } else {
            addOfferRow(listing)
        }
    }

    /**
     * A footer is added only when buildItems produced items, and loading wins over retry. Footer
     * rows skip addItem, so they get no entry in the offer map.
     */
    fun build(): SCContentListItemsWrapper {
        val items: MutableList<StickyHeaderConfig<*>> = buildItems()
        if (items.isNotEmpty()) {
            if (mShowLoading) {
                items.add(StickyHeaderConfig<LoadMoreFooterItem>(viewType = OfferViewType.LOADING_OFFERS_INDICATOR, item = LoadMoreFooterItem(false)))
            } else if (mShowRetry) {
                items.add(StickyHeaderConfig<FooterItem>(viewType = OfferViewType.RETRY_REQUEST, item = FooterItem))
            }
        }
        return SCContentListItemsWrapper(listItems = items, rowIndexesForListingPositions = mOfferPositions)
    }
}
