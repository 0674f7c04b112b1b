/*
 * Row for a multi-choice selection list, made of a name and a check mark image. The layout is
 * inflated in init. Selecting the row shows or hides the mark and passes the selected state on to
 * the name text.
 */
package com.stepstone.base.common.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.resources.LayoutIds
import app.resources.ViewIdResources
import transition.findViewLazy

/**
 * Inflates multi choice item for item selection dialog (Checkbox dialog)
 */

class MultiChoiceItem @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    private val nameTextView: TextView by findViewLazy<TextView>(ViewIdResources.sc_multi_choice_item_name_text)
    private val markImageView: ImageView by findViewLazy<ImageView>(ViewIdResources.sc_multi_choice_item_image)

    fun setName(name: String) {
        nameTextView.text = name
    }

    /**
     * INVISIBLE rather than GONE keeps the mark's space, so the name does not shift when toggled.
     * super is not called, so the row's own selected flag stays unchanged.
     */
    override fun setSelected(isSelected: Boolean) {
        val visibility = if (isSelected) VISIBLE else INVISIBLE
        markImageView.visibility = visibility
        nameTextView.isSelected = isSelected
    }

    init {
        View.inflate(context, LayoutIds.sc_dialog_listitem_multichoice, this)
    }
}
