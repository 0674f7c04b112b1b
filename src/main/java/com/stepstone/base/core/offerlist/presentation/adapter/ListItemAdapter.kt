/*
 * RecyclerView adapter for paged offer lists. updateItems appends a LoadingIndicator while more
 * pages follow, then maps each item to a display row through ListItemMapper. Two parallel lists
 * are kept: listItems drives the count and offer lookups, and viewItems drives binding and view
 * types. Only updateItems assigns them, always together, so their positions match. Changes are
 * applied through a DiffUtil result, and salary display follows a feature flag.
 */
package com.stepstone.base.core.offerlist.presentation.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.listing.attractor.ListingAttractorType
import com.stepstone.base.core.offerlist.domain.ListItemMapper
import com.stepstone.base.core.offerlist.domain.OfferListItem
import com.stepstone.base.core.offerlist.domain.OfferListItem.LoadingIndicator
import com.stepstone.base.core.offerlist.domain.OfferListItem.Offer
import app.contract.FeatureFlags
import app.decoration.DividerDecoration
import app.decoration.ListItem
import app.decoration.StickyHeaderConfig
import app.di3.ScopeManager
import offerlist.adapter.OfferListDiffCallback
import app.experiments.FeatureFlag
import listing.ListingEventListener
import search.result.rows.BaseViewHolder
import toothpick.ktp.delegate.EagerDelegateProvider
import app.offerlist.viewtype.OfferViewType

class ListItemAdapter(
    context: Context
) : RecyclerView.Adapter<BaseViewHolder<in ListItem>>(), OfferListAdapterContract {

    override var listener: ListingEventListener? = null
    private val listItemMapper by EagerDelegateProvider(ListItemMapper::class.java)
    private val featureResolver by EagerDelegateProvider(FeatureFlags::class.java)

    override var dataChangedCallback: (() -> Unit)? = null
        private set
    private var activePosition: Int = -1
    override fun isActivePosition(position: Int): Boolean {
        return position == activePosition
    }

    init {
        ScopeManager.injectIntoBaseScope(this)
    }

    private var listItems: List<OfferListItem> = listOf()

    private var viewItems: List<StickyHeaderConfig<*>> = listOf()

    override fun shouldShowSalary(): Boolean {
        return featureResolver.isEnabled(FeatureFlag.SHOW_SALARY_ON_RESULT_LIST)
    }

    val itemDecoration: RecyclerView.ItemDecoration =
        DividerDecoration(context, listOf(14, 13))

    /**
     * Returns the index among visible offers, matched by id. The first match wins, so duplicate
     * ids share one index.
     */
    private fun getOfferIndex(offerId: String): Int =
        getVisibleOffers().indexOfFirst {
            it.itemModel.offerId == offerId
        }

    private fun findOfferIndex(position: Int): Int =
        (listItems[position] as? Offer)?.let { getOfferIndex(it.itemModel.offerId) } ?: -1

    /**
     * The index is a listItems position; the method returns null when it is out of range or the
     * item is not an Offer.
     */
    fun getOffer(index: Int) : Offer? =
        listItems.getOrNull(index) as? Offer

    override fun onBindViewHolder(holder: BaseViewHolder<in ListItem>, position: Int) {
        holder.bind(viewItems[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ListItem> {
        return OfferViewType.fromViewType(viewType).createViewHolder(parent, this)
    }

    override fun getItemCount(): Int {
        return listItems.size
    }

    override fun getItemViewType(position: Int): Int {
        return viewItems[position].itemViewType
    }

    override fun getItemId(position: Int): Long = position.toLong()

    fun refreshItem(position: Int) {
        notifyItemChanged(position)
    }

    /**
     * Both attractor-bait types are left out, so they do not advance the offer index.
     */
    private fun getVisibleOffers(): List<Offer> {
        return listItems.filterIsInstance<Offer>()
            .filterNot {
                it.offerType == ListingAttractorType.ATTRACTOR_BAIT || it.offerType == ListingAttractorType.ATTRACTOR_BAIT_FAKE
            }
    }

    fun updateItems(rawItems: List<OfferListItem>, lastPage: Boolean) {
        val newTargetList = rawItems.toMutableList().apply {
            if (!lastPage) {
                add(LoadingIndicator)
            }
        }
        // The diff must be computed before listItems is replaced, because the callback compares
        // the old list with the new one.
        val diff = DiffUtil.calculateDiff(OfferListDiffCallback(listItems, newTargetList))

        // listItems must hold the new list before the mapping step, since findOfferIndex reads it
        // by position.
        this.listItems = newTargetList
        this.viewItems = newTargetList.mapIndexed { index, item ->
            listItemMapper.map(item, findOfferIndex(index))
        }
        // Dispatched last, so the adapter already reports the new items when RecyclerView applies
        // the changes.
        diff.dispatchUpdatesTo(this)
    }
}
