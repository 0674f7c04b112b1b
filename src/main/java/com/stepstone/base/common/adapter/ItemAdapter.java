/*
 * The constructor puts the blank item at position 0, and setItems later replaces the whole list.
 * getView inflates a row only when no recycled view is given and stores an ItemHolder in its tag.
 * Binding then goes through bindItem to the subclass's onBindItem. Selection and item replacement
 * are left to subclasses.
 */
package com.stepstone.base.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import androidx.annotation.LayoutRes;

import java.util.ArrayList;
import java.util.List;

/**
 * List dialog adapter whose rows are views of one layout; position 0 holds the blank item. It is
 * also the list's click listener, so subclasses handle selection in onItemClick.
 */
public abstract class ItemAdapter<T, V extends View> extends BaseAdapter implements AdapterView.OnItemClickListener {

    protected final T blankItem;

    @LayoutRes
    private final int itemLayoutResId;

    private List<T> items = new ArrayList<T>();

    public ItemAdapter(T blankItem, @LayoutRes int itemLayoutResId) {
        this.blankItem = blankItem;
        this.itemLayoutResId = itemLayoutResId;
        items.add(blankItem);
    }

    public abstract void replaceItems(List<T> items);

    public abstract List<T> getSelectedItems();

    public abstract void selectItems(List<T> items);

    protected abstract void onBindItem(ItemHolder<V> itemHolder, T item, Context context, int position);

    /**
     * A subclass can override this to add steps around onBindItem, since getView binds each row
     * through it.
     */
    protected void bindItem(ItemHolder<V> itemHolder, T item, Context context, int position) {
        onBindItem(itemHolder, item, context, position);
    }

    public void setItems(List<T> items) {
        // The adapter keeps a copy, so later changes to the caller's list do not reach it. The
        // blank stays first only if the new list holds it at index 0.
        this.items = new ArrayList<T>(items);
    }

    public List<T> getItems() {
        // Returns the adapter's own list, blank included, not a copy.
        return items;
    }

    public List<T> getItemsWithoutBlank() {
        // Drops index 0 whatever it holds, so [blank, a, b] gives [a, b]. An empty list gives a
        // new empty list instead of failing on subList(1, 0).
        return items.isEmpty() ? new ArrayList<T>() : new ArrayList<T>(items.subList(1, items.size()));
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemHolder<V> itemHolder;
        if (convertView == null) {
            V view = (V) LayoutInflater.from(parent.getContext()).inflate(itemLayoutResId, parent, false);
            itemHolder = new ItemHolder<V>(view);
            view.setTag(itemHolder);
        } else {
            // A recycled view is expected to carry the ItemHolder that was set as its tag when
            // this adapter inflated it.
            itemHolder = (ItemHolder<V>) convertView.getTag();
        }
        bindItem(itemHolder, getItem(position), parent.getContext(), position);
        return itemHolder.view;
    }
}
