/*
 * Single-select list adapter with a blank item at position 0 that stands for no choice. One int
 * holds the chosen position, with 0 meaning the blank. getSelectedItems turns that int into a list
 * of zero or one items, and selectItems picks the first list item that equals any of the given
 * items.
 */
package com.stepstone.base.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.stepstone.base.common.component.SingleChoiceItem;

import java.util.ArrayList;
import java.util.List;

import app.resources.LayoutIds;

public abstract class SingleChoiceAdapter<T> extends ItemAdapter<T, SingleChoiceItem> {

    /**
     * Java starts this at 0, so the blank is chosen before any click; setSelectedPosition stores
     * any value without a range check.
     */
    private int selectedPosition;

    public SingleChoiceAdapter(T blankItem) {
        super(blankItem, LayoutIds.sc_dialog_listitem_singlechoice);
    }

    @Override
    public void replaceItems(List<T> items) {
        List<T> mergedItems = new ArrayList<T>();
        mergedItems.add(blankItem);
        mergedItems.addAll(items);

        // Previous choice is captured as an item and re-matched by equality after the list
        // changes; with no match, the blank is chosen.
        List<T> currentSelectedItems = getSelectedItems();
        setItems(mergedItems);
        // Without this reset, an unmatched old index would point at whatever item now sits at that
        // position.
        selectedPosition = 0;
        selectItems(currentSelectedItems);
    }

    @Override
    protected void onBindItem(ItemHolder<SingleChoiceItem> itemHolder, T item, Context context, int position) {
        itemHolder.view.setChecked(isSelected(position));
    }

    @Override
    public List<T> getSelectedItems() {
        List<T> selectedItems = new ArrayList<T>();
        // The blank yields an empty list; e.g. selectedPosition 2 yields a list holding only the
        // item at 2.
        if (selectedPosition > 0) {
            selectedItems.add(getItem(selectedPosition));
        }
        return selectedItems;
    }

    @Override
    public void selectItems(List<T> items) {
        List<T> itemsWithoutFirst = getItemsWithoutBlank();
        for (int i = 0, n = itemsWithoutFirst.size(); i < n; i++) {
            if (items.contains(itemsWithoutFirst.get(i))) {
                // position 0 holds the blank item
                selectedPosition = i + 1;
                // The first match in list order wins, not argument order: given [A, B] against the
                // list [blank, B, A], position 1 (B) is chosen.
                break;
            }
        }
    }

    public boolean isSelected(int position) {
        // With 0 as the blank's position, the blank shows checked exactly when no real item is
        // chosen.
        return selectedPosition == position;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Clicking the chosen row again keeps it chosen; clicking the blank is the only way back
        // to no choice.
        setSelectedPosition(position);
        notifyDataSetChanged();
    }

}
