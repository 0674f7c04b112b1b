/*
 * Binds a listing to an attractor-bait row in the search results: the header, the selection state,
 * a login hint with a highlighted phrase, and, in debug builds, a label showing the listing's
 * result-list type. Dependencies are injected in init, and views resolve through
 * ViewUtils.bindView delegates. bindItem stores the listing and its index as view tags. The click
 * handler installed by bindListener reads those tags back, together with the position bindListener
 * saved. It forwards the click only when a callback is set.
 */
package com.stepstone.base.screen.searchresult.fragment.list.adapter.viewholder

import android.content.Context
import android.text.Spannable
import android.text.style.CharacterStyle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.stepstone.base.BuildConfig
import com.stepstone.base.IdResources
import com.stepstone.base.LayoutIds
import com.stepstone.base.StringResources
import com.stepstone.base.common.component.SCOfferConstraintLayout
import app.util3.indexesOf
import app.util3.Transformer
import com.stepstone.base.data.mapper.ApplyStatusMapper
import com.stepstone.base.data.mapper.SCListingMapper
import com.stepstone.base.db.model.SCListing
import app.listing.model.OfferItemAdapter
import com.stepstone.base.screen.listing.component.listingheader.OfferHeaderComponentConfiguration
import com.stepstone.base.screen.listing.component.listingheader.SCAttractorBaitHeaderComponent
import com.stepstone.base.screen.searchresult.fragment.list.adapter.SCAbstractOfferAdapter
import listing.ListingEventListener
import app.decoration.ListItem.ListingOfferItem as AttractorBaitListItem
import com.stepstone.base.util.SCDebugPreferencesUtil
import com.stepstone.base.util.text.SCSpannableUtil
import ui.spans.SpanStyle
import com.stepstone.base.util.injection.Injector
import com.stepstone.base.util.view.ViewUtils

import kotlin.jvm.JvmStatic

import toothpick.ktp.delegate.EagerDelegateProvider

class SCAttractorBaitViewHolder internal constructor(itemView: View, private val adapter: SCAbstractOfferAdapter) : BaseOfferViewHolder<AttractorBaitListItem>(itemView), Transformer<SCListing> {

    private val debugPreferencesUtil: SCDebugPreferencesUtil by EagerDelegateProvider(SCDebugPreferencesUtil::class.java)
    private val applyStatusMapper: ApplyStatusMapper by EagerDelegateProvider(ApplyStatusMapper::class.java)
    private val listingMapper: SCListingMapper by EagerDelegateProvider(SCListingMapper::class.java)
    private val spannableUtil: SCSpannableUtil by EagerDelegateProvider(SCSpannableUtil::class.java)
    private val offerHeaderComponentConfiguration: OfferHeaderComponentConfiguration by EagerDelegateProvider(OfferHeaderComponentConfiguration::class.java)

    /**
     * This is built once per holder, at construction. itemContext is a getter over itemView with
     * no backing field, so it can be used here even though it is declared further down.
     */
    private val highlightStyles: Array<CharacterStyle> = arrayOf(SpanStyle.HIGHLIGHT_WITH_PRIMARY_COLOR.createSpan(itemContext))

    private val containerLayout: SCOfferConstraintLayout by ViewUtils.bindView(this, IdResources.sc_search_result_list_row_container)
    private val headerComponent: SCAttractorBaitHeaderComponent by ViewUtils.bindView(this, IdResources.sc_search_result_list_row_listing_header_component)
    private val loginHintView: AppCompatTextView by ViewUtils.bindView(this, IdResources.sc_search_result_list_row_recommended_login)

    init {
        Injector.inject(this)
    }

    private val itemPosition: Int
        get() = itemView.getTag(IdResources.sc_recycler_view_item_position) as Int

    private val itemContext: Context
        get() = itemView.context

    private val listingIndex: Int
        get() = itemView.getTag(IdResources.sc_listing_index) as Int

    /**
     * The hint is rebuilt from string resources on every bind, and highlightText styles the
     * highlight label inside it.
     */
    private fun bindLoginHint() {
        loginHintView.text = highlightText(itemContext.getString(StringResources.sc_attractor_area_login_hint_label), itemContext.getString(StringResources.sc_attractor_area_login_hint_label_highlight))
    }

    /**
     * Satisfies Transformer by keying a listing on its serverId.
     */
    override fun getServerId(item: SCListing): String {
        return item.serverId
    }

    /**
     * Does nothing unless this is a debug build and the result-list-type preference is on.
     */
    private fun showDebugType(item: SCListing) {
        if (!BuildConfig.DEBUG) {
            return
        }

        if (!debugPreferencesUtil.isResultListTypeVisible) {
            return
        }

        // The label is created at most once per container and then reused. Later binds find it by
        // id and only replace its text.
        var textView: TextView? = containerLayout.findViewById(IdResources.sc_debug_result_list_type_textView)
        if (textView == null) {
            textView = TextView(itemContext)
            textView.id = IdResources.sc_debug_result_list_type_textView
            val layoutParams = ConstraintLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            layoutParams.g = ConstraintSet.PARENT_ID
            layoutParams.k = ConstraintSet.PARENT_ID
            textView.layoutParams = layoutParams
            containerLayout.addView(textView)
        }
        // A null type clears the text, so a recycled row never shows an earlier listing's type.
        textView.text = item.resultListType?.name
    }

    override fun bindListener(listener: ListingEventListener, i: Int) {
        super.bindListener(listener, i)

        itemView.setTag(IdResources.sc_recycler_view_item_position, i)

        // The callback is copied into a local first, so the null check and the call use the same
        // value.
        ViewUtils.setOnClickAction<View>(itemView) { v ->
            val callback = callback
            callback?.let {
                // Reads the listing stored by bindItem, so a tap reports the listing currently
                // bound to the recycled row.
                val listing = v.getTag(IdResources.sc_listing) as SCListing
                it.onAttractorBaitClicked(listing, itemPosition, listingIndex)
            }
        }
    }

    override fun bindItem(listItem: AttractorBaitListItem, i: Int) {
        val listing = listItem.listing
        showDebugType(listing)

        with(containerLayout) {
            mergeStates(listItem.rowConfig.primaryState, listItem.rowConfig.secondaryState)
            setVerticalMargins(listItem.rowConfig.topMargin, listItem.rowConfig.bottomMargin)
        }

        // The click handler and listingIndex read these tags back, so bindItem must have run
        // before a tap can be handled.
        itemView.setTag(IdResources.sc_listing_index, listItem.listingIndex)
        itemView.setTag(IdResources.sc_listing, listing)

        val viewModel = OfferItemAdapter(listing, listingMapper, applyStatusMapper)
        headerComponent.bind(viewModel, offerHeaderComponentConfiguration)

        // The selection state comes from the adapter for position i and the title state from the
        // view model. Both are reapplied on every bind.
        updateSelection(viewModel.isJobTitleEnabled, adapter.isSelectedPosition(i))

        bindLoginHint()
    }

    /**
     * The positions from indexesOf and the length of the highlight are passed to
     * applySpanToRanges, along with every style in highlightStyles.
     */
    private fun highlightText(text: String, highlight: String): Spannable {
        val ranges = indexesOf(text, highlight)
        return spannableUtil.applySpanToRanges(text, highlight.length, ranges, *highlightStyles)
    }

    private fun updateSelection(titleActive: Boolean, selected: Boolean) {
        headerComponent.setJobTitleEnabled(titleActive)
        containerLayout.setSelected(selected)
    }

    companion object {

        @JvmStatic
        fun create(parent: ViewGroup, adapter: SCAbstractOfferAdapter): SCAttractorBaitViewHolder {
            // attachToRoot is false because the RecyclerView attaches the returned row itself.
            val itemView = LayoutInflater.from(parent.context).inflate(
                    LayoutIds.sc_search_result_list_row_attractor_bait, parent, false)
            return SCAttractorBaitViewHolder(itemView, adapter)
        }
    }
}
