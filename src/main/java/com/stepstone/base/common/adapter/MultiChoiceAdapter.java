/*
 * Multi-select list adapter that treats position 0 as a blank item meaning nothing is chosen.
 * Chosen rows are kept as a set of positions. The blank counts as selected exactly when that set
 * is empty, and clicking the blank clears the other choices. replaceItems rebuilds the list and
 * carries the old choice over by item equality, going through getSelectedItems and selectItems.
 */
package com.stepstone.base.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.stepstone.base.common.component.MultiChoiceItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.resources.LayoutIds;

public abstract class MultiChoiceAdapter<T> extends ItemAdapter<T, MultiChoiceItem> {

    /**
     * Holds positions above 0 only; HashSet order is undefined, so getSelectedItems need not
     * follow list order.
     */
    private Set<Integer> selectedPositions = new HashSet<Integer>();

    public MultiChoiceAdapter(T blankItem) {
        super(blankItem, LayoutIds.sc_dialog_listitem_multichoice);
    }

    @Override
    public void replaceItems(List<T> items) {
        List<T> mergedItems = new ArrayList<T>();
        mergedItems.add(blankItem);
        mergedItems.addAll(items);

        // Captured before setItems because the saved positions index the old list; e.g. old
        // choices at 2 and 3 that reappear at new positions 1 and 4 become 1 and 4.
        List<T> currentSelectedItems = getSelectedItems();
        setItems(mergedItems);
        // Stale old positions are dropped before re-matching, or they would stay selected on
        // whatever items now sit there.
        clearSelection();
        selectItems(currentSelectedItems);
    }

    @Override
    protected void onBindItem(ItemHolder<MultiChoiceItem> itemHolder, T item, Context context, int position) {
        itemHolder.view.setSelected(isSelected(position));
    }

    @Override
    public List<T> getSelectedItems() {
        List<T> selectedItems = new ArrayList<T>();
        for (Integer selectedPosition : selectedPositions) {
            selectedItems.add(getItem(selectedPosition));
        }
        return selectedItems;
    }

    @Override
    public void selectItems(List<T> items) {
        List<T> itemsWithoutFirst = getItemsWithoutBlank();
        for (int i = 0, n = itemsWithoutFirst.size(); i < n; i++) {
            // contains uses equals, so every list item equal to a given item is selected; existing
            // selections are kept, not cleared.
            if (items.contains(itemsWithoutFirst.get(i))) {
                // position 0 holds the blank item
                selectedPositions.add(i + 1);
            }
        }
    }

    public void clearSelection() {
        selectedPositions.clear();
    }

    public boolean isSelected(int position) {
        // Example: with nothing chosen isSelected(0) is true; after setSelected(3, true)
        // isSelected(3) is true and isSelected(0) false.
        if (position == 0 && selectedPositions.isEmpty()) {
            return true;
        } else {
            return selectedPositions.contains(position);
        }
    }

    public void setSelected(int position, boolean selected) {
        // Position 0 is never stored; the blank's state comes only from the set being empty.
        if (position > 0) {
            if (selected) {
                selectedPositions.add(position);
            } else {
                selectedPositions.remove(position);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Clicking the blank clears all choices if any exist; if it is already selected nothing
        // changes, so it cannot be unchecked directly.
        if (position == 0) {
            if (!isSelected(0)) {
                clearSelection();
            }
        } else {
            if (isSelected(position)) {
                setSelected(position, false);
            } else {
                setSelected(position, true);
            }
        }
        // Every row is rebound, since toggling one row can also change the blank's state.
        notifyDataSetChanged();
    }

}
