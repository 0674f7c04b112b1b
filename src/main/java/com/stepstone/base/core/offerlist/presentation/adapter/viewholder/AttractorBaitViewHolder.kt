/*
 * Shows one offer row in the attractor-bait layout: a listing header, a login hint with part of
 * its text highlighted, and, in debug builds, a label with the offer type. Dependencies are
 * injected into the base scope when the holder is built, and its views are looked up by id on
 * first access. Each bind wires the row click to the adapter's listener and fills the header
 * through an OfferItemAdapter wrapper. It also sets the title highlight from the offer, sets the
 * selected state from the adapter's active position, and rebuilds the hint text. The holder also
 * maps a JobListing to its server id.
 */
package com.stepstone.base.core.offerlist.presentation.adapter.viewholder

import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.decoration.ListItem
import app.decoration.StickyHeaderConfig
import app.di3.ScopeManager
import app.listing.model.OfferItemAdapter
import app.listing2.OfferModel
import com.stepstone.base.BuildConfig
import app.resources.LayoutIds
import app.resources.ViewIdResources
import app.strings.StringIds
import app.util3.indexesOf
import app.util3.Transformer
import com.stepstone.base.core.offerlist.presentation.adapter.OfferListAdapterContract
import com.stepstone.base.db.model.JobListing
import com.stepstone.base.screen.listing.component.listingheader.OfferHeaderComponentConfiguration
import com.stepstone.base.screen.listing.component.listingheader.SCAttractorBaitHeaderComponent
import com.stepstone.base.util.SCDebugPreferencesUtil
import com.stepstone.base.util.text.SpannableUtil
import search.result.rows.BaseViewHolder
import toothpick.ktp.delegate.inject
import transition.findHolderViewLazy
import transition.setClickHandler
import ui.spans.SpanStyle

/**
 * Clicks on the item are dispatched to the listener of the given adapter.
 */
internal class AttractorBaitViewHolder(
    itemView: View,
    private val adapter: OfferListAdapterContract,
) : BaseViewHolder<ListItem.ListingOfferItem>(itemView), Transformer<JobListing, String> {

    /**
     * These delegates resolve from the scope that init injects into, so they are read only after
     * construction, from bind and its helpers.
     */
    private val debugPreferencesUtil: SCDebugPreferencesUtil by inject()
    private val spannableUtil: SpannableUtil by inject()
    private val config: OfferHeaderComponentConfiguration by inject()
    /**
     * One highlight span set is created per holder and reused each time the login hint text is
     * rebuilt.
     */
    private val highlightStyles = arrayOf(SpanStyle.HIGHLIGHT_WITH_PRIMARY_COLOR.createSpan(context))

    /**
     * These views are found on first use rather than at construction, so the inflated row layout
     * must contain these ids.
     */
    private val containerView: ConstraintLayout by findHolderViewLazy(ViewIdResources.sc_search_result_list_row_container)
    private val listingHeaderComponent: SCAttractorBaitHeaderComponent by findHolderViewLazy(ViewIdResources.sc_search_result_list_row_listing_header_component)
    private val recommendedLoginView: androidx.appcompat.widget.AppCompatTextView by findHolderViewLazy(ViewIdResources.sc_search_result_list_row_recommended_login)

    private val context get() = itemView.context

    /**
     * This must run in the constructor so the injected fields are ready before the first bind.
     */
    init {
        ScopeManager.injectIntoBaseScope(this)
    }

    /**
     * A listing is identified by its server id alone; no other field plays a part.
     */
    override fun transform(item: JobListing): String {
        return item.serverId
    }

    override fun bind(
        resultListItem: StickyHeaderConfig<out ListItem.ListingOfferItem>,
        itemIndex: Int,
    ) {
        val offerModel = resultListItem.configuration.offerModel
        // The handler captures the item index and listing offer index from this bind call, so a
        // click reports the values of the bind that set it.
        itemView.setClickHandler {
            adapter.listener?.onItemClicked(itemIndex, resultListItem.configuration.listingOfferIndex)
        }
        showDebugListType(offerModel)
        val offerItem = OfferItemAdapter(offerModel)
        listingHeaderComponent.bindJobSection(offerItem, config)
        val isHighlighted = offerItem.isHighlighted
        // The title highlight comes from the offer itself, while selection depends on whether the
        // adapter treats this index as active.
        bindSelectionState(isHighlighted, adapter.isActivePosition(itemIndex))
        bindRecommendedLoginHint()
    }

    /**
     * A span is applied at each start index that indexesOf finds, and each span covers the length
     * of the highlighted substring. The result is nullable.
     */
    private fun buildHighlightedText(
        styledText: String,
        substringToHighlight: String,
    ): Spannable? {
        val indexesOfStringToHighlight = indexesOf(styledText, substringToHighlight)
        return spannableUtil.applySpans(styledText, substringToHighlight.length, indexesOfStringToHighlight, *highlightStyles)
    }

    private fun showDebugListType(offerModel: OfferModel) {
        // The debug label appears only when BuildConfig.DEBUG is true and the preview-type
        // preference is on; otherwise it returns early.
        if (!BuildConfig.DEBUG || !debugPreferencesUtil.isOfferPreviewTypeVisible()) {
            return
        }

        // This reuses a debug label already added to the container, found by its id, or creates
        // one pinned to the parent's top-start corner. Setting the id on creation is what lets
        // later binds find the label instead of adding another.
        val debugTextView = containerView.findViewById<View?>(ViewIdResources.sc_debug_result_list_type_textView) ?: TextView(context).also { textView ->
            textView.id = ViewIdResources.sc_debug_result_list_type_textView
            textView.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            }
            containerView.addView(textView)
        }
        (debugTextView as TextView).text = offerModel.type?.name
    }

    private fun bindSelectionState(isHighlighted: Boolean, isActive: Boolean) {
        listingHeaderComponent.setJobTitleHighlighted(isHighlighted)
        // This is set on every bind so a recycled row does not keep an earlier row's selected
        // state.
        containerView.isSelected = isActive
    }

    private fun bindRecommendedLoginHint() {
        // Both strings are read from resources on each bind; the second is the part of the first
        // that gets highlighted.
        val recommendedLoginString = context.getString(StringIds.recommended_login_hint_label)
        val highlightedRecommendedLoginString = context.getString(StringIds.recommended_login_hint_label_selection)
        with(recommendedLoginView) {
            text = buildHighlightedText(
                styledText = recommendedLoginString,
                substringToHighlight = highlightedRecommendedLoginString
            )
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            adapter: OfferListAdapterContract,
        ): AttractorBaitViewHolder {
            // The row is inflated with attachToRoot false: the parent supplies layout params, but
            // the row is not attached here.
            return AttractorBaitViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    LayoutIds.sc_search_result_list_row_attractor_bait,
                    parent,
                    false,
                ),
                adapter,
            )
        }
    }
}
