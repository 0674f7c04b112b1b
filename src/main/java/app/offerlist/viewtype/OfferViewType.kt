/*
 * Ties each offer-list row kind to an integer view type id and builds that row's view holder. An
 * adapter turns an id back into a constant with fromViewType, then calls createViewHolder with the
 * parent and the adapter contract. Rows differ in whether they receive the adapter, its listener,
 * its dataChangedCallback or nothing. Several holders are cast to BaseViewHolder<ListItem> without
 * a run-time check of the type argument.
 */
package app.offerlist.viewtype

import android.view.ViewGroup
import app.decoration.ListItem
import com.stepstone.base.core.offerlist.presentation.adapter.OfferListAdapterContract
import com.stepstone.base.core.offerlist.presentation.adapter.viewholder.AttractorBaitViewHolder
import com.stepstone.base.core.offerlist.presentation.adapter.viewholder.AttractorLoginBannerViewHolder
import com.stepstone.base.core.offerlist.presentation.adapter.viewholder.AttractorOfferViewHolder
import com.stepstone.base.core.offerlist.presentation.adapter.viewholder.SCOfferViewHolder
import search.result.rows.AttractorInfoBannerViewHolder
import search.result.rows.BaseViewHolder
import search.result.rows.EmptyResultsViewHolder
import search.result.rows.JobAlertBannerViewHolder
import search.result.rows.NewOffersSeparatorViewHolder
import search.result.rows.OfferHeaderViewHolder
import search.result.rows.ProgressBarViewHolder
import search.result.rows.RetryViewHolder
import search.result.rows.SeeMoreViewHolder
import search.result.rows.SeparatorViewHolder

/**
 * Ids are not in declaration order and skip 4, 8 and 9; each must stay unique because fromViewType
 * returns only the first constant with a matching id.
 */
enum class OfferViewType(val viewTypeId: Int) {

    /**
     * Unchecked cast: the JVM cannot verify the ListItem type argument, so a mismatched holder is
     * not caught at this line.
     */
    @Suppress("UNCHECKED_CAST")
    OFFER_ROW(0) {
        override fun createViewHolder(parent: ViewGroup, adapter: OfferListAdapterContract): BaseViewHolder<ListItem> {
            return SCOfferViewHolder.create(parent, adapter) as BaseViewHolder<ListItem>
        }
    },
    @Suppress("UNCHECKED_CAST")
    APPLIED_OFFER_ROW(7) {
        override fun createViewHolder(parent: ViewGroup, adapter: OfferListAdapterContract): BaseViewHolder<ListItem> {
            // Applied offers use the header holder, with the full adapter contract passed through.
            return OfferHeaderViewHolder.create(parent, adapter) as BaseViewHolder<ListItem>
        }
    },
    OTHER_OFFERS_SEPARATOR(2) {
        override fun createViewHolder(parent: ViewGroup, adapter: OfferListAdapterContract): BaseViewHolder<ListItem> {
            // No cast is needed here, since create already yields a type assignable to
            // BaseViewHolder<ListItem>.
            return NewOffersSeparatorViewHolder.create(parent)
        }
    },
    LOADING_OFFERS_INDICATOR(3) {
        override fun createViewHolder(parent: ViewGroup, adapter: OfferListAdapterContract): BaseViewHolder<ListItem> {
            return ProgressBarViewHolder.create(parent)
        }
    },
    @Suppress("UNCHECKED_CAST")
    RETRY_REQUEST(6) {
        override fun createViewHolder(parent: ViewGroup, adapter: OfferListAdapterContract): BaseViewHolder<ListItem> {
            // Only this row receives the adapter's dataChangedCallback instead of the listener or
            // the adapter itself.
            return RetryViewHolder.create(parent, adapter.dataChangedCallback) as BaseViewHolder<ListItem>
        }
    },

    EXPERIMENT_CREATE_ALERT_BANNER(1) {
        override fun createViewHolder(parent: ViewGroup, adapter: OfferListAdapterContract): BaseViewHolder<ListItem> {
            return JobAlertBannerViewHolder.create(parent, adapter.listener)
        }
    },

    EMPTY_SEARCH_RESULTS(5) {
        override fun createViewHolder(parent: ViewGroup, adapter: OfferListAdapterContract): BaseViewHolder<ListItem> {
            return EmptyResultsViewHolder.create(parent, adapter.listener)
        }
    },

    /**
     * Attractor
     */

    @Suppress("UNCHECKED_CAST")
    ATTRACTOR_LOGIN_BANNER(10) {
        override fun createViewHolder(parent: ViewGroup, adapter: OfferListAdapterContract): BaseViewHolder<ListItem> {
            return AttractorLoginBannerViewHolder.create(parent, adapter.listener) as BaseViewHolder<ListItem>
        }
    },
    @Suppress("UNCHECKED_CAST")
    ATTRACTOR_INFO_BANNER(11) {
        override fun createViewHolder(parent: ViewGroup, adapter: OfferListAdapterContract): BaseViewHolder<ListItem> {
            // Built from the parent alone, like the separator and progress rows, so it gets
            // nothing from the adapter.
            return AttractorInfoBannerViewHolder.create(parent) as BaseViewHolder<ListItem>
        }
    },
    @Suppress("UNCHECKED_CAST")
    ATTRACTOR_BAIT_ROW(12) {
        override fun createViewHolder(parent: ViewGroup, adapter: OfferListAdapterContract): BaseViewHolder<ListItem> {
            return AttractorBaitViewHolder.create(parent, adapter) as BaseViewHolder<ListItem>
        }
    },
    @Suppress("UNCHECKED_CAST")
    ATTRACTOR_SEPARATOR(13) {
        override fun createViewHolder(parent: ViewGroup, adapter: OfferListAdapterContract): BaseViewHolder<ListItem> {
            return SeparatorViewHolder.create(parent) as BaseViewHolder<ListItem>
        }
    },
    @Suppress("UNCHECKED_CAST")
    ATTRACTOR_OFFER_ROW(14) {
        override fun createViewHolder(parent: ViewGroup, adapter: OfferListAdapterContract): BaseViewHolder<ListItem> {
            return AttractorOfferViewHolder.create(parent, adapter) as BaseViewHolder<ListItem>
        }
    },
    ATTRACTOR_SEE_MORE(15) {
        override fun createViewHolder(parent: ViewGroup, adapter: OfferListAdapterContract): BaseViewHolder<ListItem> {
            // Like the alert banner and empty-results rows, this takes only the adapter's listener
            // and needs no cast.
            return SeeMoreViewHolder.create(parent, adapter.listener)
        }
    };

    /**
     * Each constant supplies its own body; a new constant without one will not compile.
     */
    abstract fun createViewHolder(parent: ViewGroup, adapter: OfferListAdapterContract): BaseViewHolder<ListItem>

    companion object {
        // Scans every constant and keeps the first match; for example 7 gives APPLIED_OFFER_ROW,
        // while 4, which no constant uses, throws IllegalArgumentException.
        fun fromViewType(viewTypeId: Int): OfferViewType {
            return values().filter { it.viewTypeId == viewTypeId }
                .firstOrNull()
                ?: throw IllegalArgumentException("Not supported viewTypeId in SCContentItemViewType: $viewTypeId")
        }
    }
}
