/*
 * Builds and binds one row of the options list, showing an icon and a label in a title view inside
 * a clickable layout. The companion create inflates the row layout, and the init block attaches a
 * throttled click listener to the layout. Clicks reach onClick, which reports the stored position
 * to the shared OnItemClickListener. The adapter must call setPosition on every bind, because the
 * stored position is what the click reports.
 */
package com.stepstone.feature.settings.presentation.options.view.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import clicks.ThrottledClickListener
import settings.R
import transition.findHolderViewLazy
import view.listener.OnItemClickListener

open class OptionsViewHolder(
    itemView: View,
    private val optionsItemOnClickListener: OnItemClickListener
) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

    private val layoutContainer: LinearLayout by findHolderViewLazy(R.id.sc_options_item_layout)
    private val titleContainer: TextView by findHolderViewLazy(R.id.sc_options_item_title)

    companion object {
        fun create(parent: ViewGroup, optionsItemOnClickListener: OnItemClickListener): OptionsViewHolder {
            val inflate = LayoutInflater.from(parent.context).inflate(R.layout.sc_options_recycler_view_item, parent, false)
            return OptionsViewHolder(inflate, optionsItemOnClickListener)
        }
    }

    /**
     * Starts at 0 and changes only through setPosition, so a row that is never given a position
     * reports clicks as position 0.
     */
    private var position: Int = 0

    /**
     * Any click that gets through ThrottledClickListener is sent on to this holder's onClick, so
     * every click follows the same path.
     */
    private val clickListener = object : ThrottledClickListener() {
        override fun onThrottledClick(v: View) = this@OptionsViewHolder.onClick(v)
    }

    /**
     * The listener is set on the item layout, not on itemView, so only taps inside that layout
     * count as clicks.
     */
    init {
        layoutContainer.setOnClickListener(clickListener)
    }

    open fun bindData(payload: Any?) {
        //reserved for subclasses
    }

    /**
     * The drawable goes in the start slot, which places the icon before the label text.
     */
    fun setIcon(drawable: Drawable) = titleContainer.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)

    fun setLabel(label: String) {
        titleContainer.text = label
    }

    fun setPosition(position: Int) {
        this.position = position
    }

    /**
     * The argument is used as a pixel value, not looked up as a resource. The adapter passes
     * either 0 or a segment gap. The other three margins keep their current values.
     */
    fun setTopMargin(topMarginId: Int) {
        val lp = layoutContainer.layoutParams as RecyclerView.LayoutParams
        lp.setMargins(lp.leftMargin, topMarginId, lp.rightMargin, lp.bottomMargin)
        layoutContainer.layoutParams = lp
    }

    override fun onClick(view: View) {
        optionsItemOnClickListener.onItemClick(view, position)
    }

}
