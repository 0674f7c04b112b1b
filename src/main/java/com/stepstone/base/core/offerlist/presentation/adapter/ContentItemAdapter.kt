/*
 * Abstract RecyclerView adapter that keeps three offer lists (main, regional, recommended) and has
 * a subclass-supplied OffersListBuilder turn them into a SCContentListItemsWrapper. The item
 * count, view types, binding and sticky-header data are all read from that wrapper. setOffers
 * stores copies of the lists, rebuilds the wrapper and only then calls notifyDataSetChanged.
 * Dependencies are injected into the activity scope at construction.
 */
package com.stepstone.base.core.offerlist.presentation.adapter

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.SCContentListItemsWrapper
import com.stepstone.base.data.mapper.ListingMapper
import com.stepstone.base.util.ListingDateLabelProvider
import com.stepstone.base.util.SCUriUtil
import com.stepstone.base.util.SCViewUtil
import com.stepstone.base.util.volley.SCVolleyUtil
import app.decoration.ListItem
import app.decoration.StickyHeaderConfig
import app.di3.ScopeManager
import javax.inject.Inject
import listing.ListingEventListener
import app.listing2.OfferModel
import offers.list.OffersListBuilder
import app.data.repository.PreferencesStorage
import search.result.rows.BaseViewHolder
import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler
import app.offerlist.viewtype.OfferViewType

abstract class ContentItemAdapter(
    activity: Activity,
) : RecyclerView.Adapter<BaseViewHolder<in ListItem>>(), StickyHeaderHandler, OfferListAdapterContract {

    override var listener: ListingEventListener? = null

    @Inject
    lateinit var contentListItemsWrapper: SCContentListItemsWrapper
    /**
     * Readable from outside, but replaced only through setOffers or clearOffers.
     */
    var rawOffers: List<OfferModel> = ArrayList()
        private set
    private var regionalExtendedOffers: List<OfferModel> = ArrayList()
    private var recommendedOffers: List<OfferModel> = ArrayList()
    /**
     * The main, regional and recommended offers, in the order indexOfOffer counts them; the list
     * builders take their rows from it.
     */
    protected val allOffers: List<OfferModel>
        get() = rawOffers + regionalExtendedOffers + recommendedOffers
    override var dataChangedCallback: (() -> Unit)? = null
    private var activePosition: Int = -1

    private var selectionEnabled: Boolean = false

    @Inject
    lateinit var volleyUtil: SCVolleyUtil
    @Inject
    lateinit var uriUtil: SCUriUtil
    @Inject
    lateinit var viewUtil: SCViewUtil
    @Inject
    lateinit var listingMapper: ListingMapper
    @Inject
    lateinit var preferencesRepository: PreferencesStorage
    @Inject
    lateinit var listingDateLabelProvider: ListingDateLabelProvider

    init {
        ScopeManager.injectIntoActivityScope(this, activity)
        // Ids equal positions (see getItemId), so a row's id changes whenever the row moves.
        setHasStableIds(true)
    }

    override fun isActivePosition(position: Int): Boolean {
        return position == activePosition
    }

    companion object {}

    /**
     * Builds a new wrapper from the current lists and flags. The loading flag follows
     * selectionEnabled, and retry is shown only while a dataChangedCallback is set.
     * setSelectionEnabled only stores its flag, so a change reaches the rows on the next setOffers
     * or clearOffers.
     */
    private fun applyState() {
        val settings = createListBuilder()
        settings.setShowLoading(selectionEnabled)
        settings.setShowRetry(dataChangedCallback != null)
        contentListItemsWrapper = settings.build()
    }

    fun setOffers(
        offerModels: List<OfferModel>,
        regionalExtended: List<OfferModel> = emptyList(),
        recommendedOffers: List<OfferModel> = emptyList(),
        offersCallback: (() -> Unit)? = null,
    ) {
        // The callback is replaced on every call, so leaving it out clears the previous one and
        // turns retry off.
        dataChangedCallback = offersCallback
        storeOffers(offerModels, regionalExtended, recommendedOffers)
        notifyDataSetChanged()
    }

    private fun storeOffers(
        offerModels: List<OfferModel>,
        regionalExtended: List<OfferModel>,
        recommendedOffers: List<OfferModel>
    ) {
        // Stores copies, so later changes to the caller's lists do not reach the adapter until the
        // next setOffers.
        rawOffers = offerModels.toMutableList()
        regionalExtendedOffers = regionalExtended.toMutableList()
        this.recommendedOffers = recommendedOffers.toMutableList()
        applyState()
    }

    override fun shouldShowSalary(): Boolean {
        // Resolves to the contract default, false, unless a subclass overrides it.
        return super.shouldShowSalary()
    }

    fun clearOffers() {
        setOffers(emptyList())
    }

    // Positions run over the main, regional and recommended offers in that order.
    fun indexOfOffer(offerPredicate: (OfferModel) -> Boolean): Int {
        // Only the first match counts. For example, with 3 main and 2 regional offers, a match at
        // regional index 1 returns 4 and a match at recommended index 0 returns 5; no match
        // returns -1.
        val basePosition = rawOffers.indexOfFirst { offerPredicate(it) }
        if (basePosition > -1) {
            return basePosition
        }
        val regionalPosition = regionalExtendedOffers.indexOfFirst { offerPredicate(it) }
        if (regionalPosition > -1) {
            return rawOffers.size + regionalPosition
        }

        val recommendedPosition = recommendedOffers.indexOfFirst { offerPredicate(it) }.takeIf { it > -1 }
        if (recommendedPosition != null) {
            return rawOffers.size + regionalExtendedOffers.size + recommendedPosition
        }

        return -1
    }

    fun getOfferAt(adapterPosition: Int): OfferModel? {
        // This position indexes the built wrapper rows, which can include non-offer rows, so it
        // need not agree with indexOfOffer.
        if (adapterPosition < 0 || adapterPosition >= contentListItemsWrapper.itemCount) {
            return null
        }

        // Returns null for rows whose configuration is not a ListingOfferItem.
        return (contentListItemsWrapper[adapterPosition].configuration as? ListItem.ListingOfferItem)?.offerModel
    }

    override fun onBindViewHolder(holder: BaseViewHolder<in ListItem>, position: Int) {
        holder.bind(contentListItemsWrapper[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ListItem> {
        return OfferViewType.fromViewType(viewType).createViewHolder(parent, this)
    }

    override fun getItemCount(): Int {
        return contentListItemsWrapper.itemCount
    }

    override fun getItemViewType(position: Int): Int {
        return contentListItemsWrapper[position].itemViewType
    }

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Called on every rebuild; each subclass decides how the offers become rows.
     */
    protected abstract fun createListBuilder(): OffersListBuilder

    fun refreshItem(position: Int) {
        notifyItemChanged(position)
    }

    fun setSelectionEnabled(enabled: Boolean) {
        selectionEnabled = enabled
    }

    override fun getAdapterData(): List<StickyHeaderConfig<*>> {
        // The sticky headers read the same wrapper items that drive binding, so both stay in step
        // after each rebuild.
        return contentListItemsWrapper.items
    }
}
