package com.stepstone.base.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * One row of a [BaseAdapter] list: inflates [layoutResId] once per recycled view, keeps the view
 * holder in the view's tag and binds [data] to it.
 */
abstract class AdapterItem<HOLDER : Any, DATA>(
    @LayoutRes private val layoutResId: Int,
    private val data: DATA?
) {

    abstract fun createViewHolder(view: View): HOLDER

    abstract fun bindViewHolder(holder: HOLDER, data: DATA?, context: Context)

    /**
     * Rows of different layouts must return different types, below the adapter's view type count.
     */
    open fun getViewType(): Int = 0

    fun getView(convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(parent.context).inflate(layoutResId, parent, false).also {
            it.tag = createViewHolder(it)
        }
        @Suppress("UNCHECKED_CAST")
        bindViewHolder(view.tag as HOLDER, data, parent.context)
        return view
    }
}
