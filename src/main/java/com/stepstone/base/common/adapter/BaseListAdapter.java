/*
 * Base RecyclerView adapter backed by a replaceable, non-null list; it gives items by position and
 * uses each position as the item's id.
 */
package com.stepstone.base.common.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import java.util.List;

public abstract class BaseListAdapter<ITEM, HOLDER extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<HOLDER> {

    protected List<ITEM> items;

    public BaseListAdapter(List<ITEM> items) {
        // requireNonNull rejects null here and in setItems, but items is protected, so a subclass
        // can still set it to null; getItemCount then reports 0.
        this.items = Objects.requireNonNull(items, "itemList can't be null");
    }

    public ITEM getItem(int position) {
        return items.get(position);
    }

    public List<ITEM> getItems() {
        // Returns the stored list itself, so edits made by callers show up only after a notify
        // call.
        return items;
    }

    public void setItems(List<ITEM> items) {
        this.items = Objects.requireNonNull(items, "itemList can't be null");
        // No diffing is done, so every row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item that moves gets a new id.
        return position;
    }

}
