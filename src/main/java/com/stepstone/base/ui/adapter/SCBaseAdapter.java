/*
 * Base RecyclerView adapter that keeps its rows in the list given to the constructor and changes
 * that list in place; subclasses create and bind the view holders.
 */
package com.stepstone.base.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView adapter over a list of items; setting new items redraws the list.
 */
public abstract class SCBaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private final List<T> items;

    protected SCBaseAdapter(List<T> items) {
        this.items = items;
    }

    /**
     * Clears and refills the same list, so the constructor's list must be mutable, and anyone
     * holding it sees the new rows.
     */
    public void setItems(List<T> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
