/*
 * A list row that shows a call-to-action text and an optional icon. Its layout is inflated into
 * this ConstraintLayout on creation, with a minimum height taken from a dimension. The text is set
 * by string resource id.
 */
package com.stepstone.base.screen.searchresult.fragment.list.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources.Dimens
import app.resources.LayoutIds
import app.resources.ViewIdResources
import viewbinding.bindView

class SCResultListRowCallToAction @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the last string resource id set through text; it stays 0 until text is assigned.
     */
    private var textRes: Int = 0
    private val callToActionTextView: TextView by bindView(ViewIdResources.sc_result_list_row_call_to_action_text)
    private val callToActionImageView: ImageView by bindView(ViewIdResources.sc_result_list_row_call_to_action_icon)

    init {
        // Attaching to this view makes the bound text and icon views its children, so they can be
        // found by id.
        LayoutInflater.from(context).inflate(LayoutIds.sc_search_results_call_to_action, this, true)
        minHeight = resources.getDimensionPixelOffset(Dimens.sc_search_result_list_item_call_to_action_height)
    }

    /**
     * The getter returns the stored resource id, not the displayed string.
     */
    var text: Int
        get() = textRes
        set(text) {
            textRes = text
            callToActionTextView.setText(textRes)
        }

    fun setIcon(visible: Boolean) {
        // GONE removes the icon's space from the layout, unlike INVISIBLE.
        if (visible) callToActionImageView.visibility = View.VISIBLE
        else callToActionImageView.visibility = View.GONE
    }
}
