/*
 * Fills the views of a listing row. It sets text and a shared visibility, shows or hides the
 * applied-date icon and text, picks the title colour from theme attributes, builds a date label
 * from numeric created and expire strings, and loads a logo through the Volley image loader. Each
 * method only sets view state and keeps nothing between calls.
 */
package com.stepstone.base.util

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.android.volley.toolbox.NetworkImageView
import com.stepstone.base.AttrRes
import com.stepstone.base.core.common.extension.toVisibility
import app.ui.getThemeColor
import com.stepstone.base.util.volley.SCVolleyUtil
import javax.inject.Inject

class SCListingViewPropertiesConfigurator @Inject constructor(
    private val uriUtils: SCUriUtil,
    private val volleyUtil: SCVolleyUtil,
    private val listingDateLabelProvider: ListingDateLabelProvider
) {

    /**
     * The optional image view gets the same visibility as the text view; when it is null, it is
     * left alone.
     */
    fun bindTextAndVisibility(
        text: String?,
        textView: TextView,
        imageView: ImageView? = null,
        visibility: Int
    ): Unit = with(textView) {
        setText(text)
        setVisibility(visibility)
        imageView?.let { imageView.setVisibility(visibility) }
    }

    /**
     * Both views are hidden together when the icon id is 0 or the text is null; an empty text
     * still shows both.
     */
    fun bindAppliedDate(
        applyIconResId: Int,
        appliedDateTxt: String?,
        appliedDateIcon: ImageView,
        appliedDateTextView: TextView
    ) = if ((applyIconResId == 0) || (appliedDateTxt == null)) {
        appliedDateIcon.setVisibility(View.GONE)
        appliedDateTextView.setVisibility(View.GONE)
    } else {
        appliedDateIcon.setImageResource(applyIconResId)
        appliedDateTextView.setText(appliedDateTxt)
        appliedDateIcon.setVisibility(View.VISIBLE)
        appliedDateTextView.setVisibility(View.VISIBLE)
    }

    /**
     * Primary titles use the theme's textColorPrimary, and all others use the
     * offerTitleHighlightedColor attribute.
     */
    fun applyTitleColor(isPrimary: Boolean, jobTitleTextView: TextView, context: Context) =
        if (isPrimary) {
            jobTitleTextView.setTextColor(
                getThemeColor(
                    context,
                    android.R.attr.textColorPrimary
                )
            )
        } else {
            jobTitleTextView.setTextColor(getThemeColor(context, AttrRes.offerTitleHighlightedColor))
        }

    fun bindDateLabel(
        createdDate: String?,
        expireDate: String?,
        showDateStr: String?,
        dateTextView: TextView,
        dateIconView: ImageView
    ) = with(dateTextView) {
        // allBlank is true only when all three strings parse as Long and none is "0", so the !!
        // conversions cannot fail. For example, created "5", expire "9" and show "0" give an empty
        // label, even though showDateStr is never passed on.
        val dateLabel = if (allBlank(createdDate, expireDate, showDateStr))
            listingDateLabelProvider.getListingDateLabel(
                createdDate!!.toLong(),
                expireDate!!.toLong()
            )
        else
            EMPTY_STRING

        this.text = dateLabel
        // The text and the icon share one visibility, derived from whether the label is non-empty.
        this.visibility = dateLabel.isNotEmpty().toVisibility()
        dateIconView.visibility = dateLabel.isNotEmpty().toVisibility()
    }

    /**
     * A null url or a false showLogo hides the container and the spacer. An empty url is passed to
     * setImageUrl unchanged, and any other url goes through buildLogoUrl first.
     */
    fun bindLogo(
        logoUrl: String?,
        logoImageView: NetworkImageView,
        logoContainer: FrameLayout,
        logoSpace: View,
        showLogo: Boolean
    ) = if (logoUrl == null || !showLogo) {
        setLogoVisibility(View.GONE, logoContainer, logoSpace)
    } else {
        val logoUrlCorrected = when {
            logoUrl.isNotEmpty() -> uriUtils.buildLogoUrl(logoUrl)
            else -> logoUrl
        }
        logoImageView.setImageUrl(logoUrlCorrected, volleyUtil.imageLoader)
        setLogoVisibility(View.VISIBLE, logoContainer, logoSpace)
    }

    private fun setLogoVisibility(visibility: Int, layout: FrameLayout, view: View) {
        layout.setVisibility(visibility)
        view.setVisibility(visibility)
    }

    // True when every field holds a number and is not "0"
    private fun allBlank(vararg fields: String?) =
        fields
            .map { field -> field?.toLongOrNull() == null || field == "0" }
            .run { contains(true) }.not()

    companion object {
        private const val EMPTY_STRING = ""
    }

}
