/*
 * Shows a login banner footer whose hint text has a highlighted part and whose click reports to
 * the listing listener. All setup happens in the constructor, in this order: injection, building
 * the highlighted text, then wiring the click. The banner's content is fixed when the holder is
 * built. The companion create inflates the banner layout for a given parent.
 */
package com.stepstone.base.core.offerlist.presentation.adapter.viewholder

import android.content.Context
import android.text.Spannable
import android.text.style.CharacterStyle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import app.decoration.ListItem
import app.di3.ScopeManager
import app.resources.LayoutIds
import app.resources.ViewIdResources
import app.strings.StringIds
import app.util3.indexesOf
import com.stepstone.base.util.text.SpannableUtil
import listing.ListingEventListener
import search.result.rows.BaseViewHolder
import toothpick.ktp.delegate.inject
import transition.setClickHandler
import ui.spans.SpanStyle

class AttractorLoginBannerViewHolder(
    itemView: View,
    listener: ListingEventListener?,
) : BaseViewHolder<ListItem.FooterItem>(itemView) {

    private val spannableUtil: SpannableUtil by inject()
    /**
     * This initializer runs before the init block, because Kotlin runs property initializers and
     * init blocks in declaration order.
     */
    private val highlightStyles: Array<CharacterStyle> = arrayOf(SpanStyle.HIGHLIGHT_WITH_PRIMARY_COLOR.createSpan(context))

    init {
        // This must come before buildHighlightedText, which reads the injected spannableUtil.
        ScopeManager.injectIntoBaseScope(this)
        val loginText: AppCompatTextView = itemView.findViewById(ViewIdResources.loginText)
        val recommendedLoginString = context.getString(StringIds.recommended_login_hint_label)
        val highlightedRecommendedLoginString = context.getString(StringIds.recommended_login_hint_label_selection)
        loginText.text = buildHighlightedText(
            styledText = recommendedLoginString,
            substringToHighlight = highlightedRecommendedLoginString
        )

        // With a null listener a click does nothing; otherwise it calls onListEmpty.
        itemView.setClickHandler { listener?.onListEmpty() }
    }

    private fun buildHighlightedText(styledText: String, substringToHighlight: String): Spannable? {
        val indexesOfStringToHighlight = indexesOf(styledText, substringToHighlight)
        return spannableUtil.applySpans(styledText, substringToHighlight.length, indexesOfStringToHighlight, *highlightStyles)
    }

    private val context: Context
        get() = itemView.context

    companion object {

        /**
         * The listener is passed to the holder as given and may be null.
         */
        fun create(parent: ViewGroup, listener: ListingEventListener?): AttractorLoginBannerViewHolder {
            return AttractorLoginBannerViewHolder(
                LayoutInflater.from(parent.context).inflate(LayoutIds.sc_component_attractor_login_banner, parent, false),
                listener
            )
        }
    }
}
