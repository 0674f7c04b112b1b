/*
 * Shows a login prompt row in the result list, with one phrase of its hint text drawn in the
 * highlight style, and sends a tap anywhere on the row to the listener's onLoginBannerClick. The
 * spannable helper is injected in the init block. The highlight style is built once from the item
 * view's context. The text and the click handler are both set in bindListener, not in a bind step.
 */
package com.stepstone.base.screen.searchresult.fragment.list.adapter.viewholder

import android.content.Context
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.stepstone.base.IdResources
import com.stepstone.base.LayoutIds
import com.stepstone.base.StringResources
import app.util3.indexesOf
import listing.ListingEventListener
import com.stepstone.base.util.injection.Injector
import com.stepstone.base.util.text.SCSpannableUtil
import ui.spans.SpanStyle
import transition.setClickHandler
import toothpick.ktp.delegate.EagerDelegateProvider

class SCAttractorLoginBannerViewHolder(
    itemView: View
) : BaseOfferViewHolder<Any>(itemView) {

    /**
     * Filled by the Injector.inject call in init, so it is ready only after construction, which is
     * when buildHintText uses it.
     */
    private val spannableUtil: SCSpannableUtil by EagerDelegateProvider(SCSpannableUtil::class.java)

    private val context: Context
        get() = itemView.context

    private val highlightTextStyles = arrayOf(
        SpanStyle.HIGHLIGHT_WITH_PRIMARY_COLOR.toCharacterStyle(context)
    )

    init {
        Injector.inject(this)
    }

    override fun bindListener(listener: ListingEventListener, position: Int) {
        super.bindListener(listener, position)

        itemView.findViewById<AppCompatTextView>(IdResources.loginText).apply {
            val hint = this@SCAttractorLoginBannerViewHolder.context
                .getString(StringResources.sc_attractor_area_login_hint_label)
            val clickablePart = this@SCAttractorLoginBannerViewHolder.context
                .getString(StringResources.sc_attractor_area_login_hint_label_highlight)

            text = buildHintText(hint, clickablePart)
        }

        // The whole row is the click target; listener() is read at click time, and a null result
        // drops the tap.
        itemView.setClickHandler {
            listener()?.onLoginBannerClick()
        }
    }

    /**
     * The highlight goes on each start index that indexesOf returns for textToHighlight in text,
     * and each range is textToHighlight.length characters long.
     */
    private fun buildHintText(text: String, textToHighlight: String): Spannable =
        spannableUtil.applySpanToRanges(
            text,
            textToHighlight.length,
            indexesOf(text, textToHighlight),
            *highlightTextStyles
        )

    companion object {

        @JvmStatic
        fun create(parent: ViewGroup): SCAttractorLoginBannerViewHolder {
            val context = parent.context
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(LayoutIds.sc_component_attractor_login_banner, parent, false)
            return SCAttractorLoginBannerViewHolder(view)
        }
    }
}
