/*
 * Each call to getView goes to the row at that position, which inflates or reuses the view and
 * binds it.
 */
package com.stepstone.base.common.adapter

import android.view.View
import android.view.ViewGroup

/**
 * List view adapter over [itemList], each row drawing itself through its [AdapterItem].
 */
abstract class BaseAdapter<ITEM : AdapterItem<*, *>> : android.widget.BaseAdapter() {

    protected val itemList: MutableList<ITEM> = ArrayList()

    override fun getCount(): Int = itemList.size

    override fun getItem(position: Int): ITEM = itemList[position]

    fun getItemAt(position: Int): ITEM = itemList[position]

    /**
     * Ids are positions, so a row's id changes when rows before it are added or removed.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        itemList[position].getView(convertView, parent)
}
