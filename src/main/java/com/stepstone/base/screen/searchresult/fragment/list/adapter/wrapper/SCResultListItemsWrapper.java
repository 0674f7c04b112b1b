/*
 * Holds a list of ListItem objects and gives access by position, its size and the list itself. The
 * injectable constructor starts with an empty ArrayList, and the other constructor keeps the
 * caller's list as given.
 */
package com.stepstone.base.screen.searchresult.fragment.list.adapter.wrapper;

import android.util.SparseIntArray;

import app.decoration.ListItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SCResultListItemsWrapper {

    private List<ListItem> items;

    @Inject
    public SCResultListItemsWrapper() {
        // the position mapping is allocated but not retained
        new SparseIntArray();
        items = new ArrayList<>();
    }

    public SCResultListItemsWrapper(final List<ListItem> items, final SparseIntArray listItemsPositionsById) {
        new SparseIntArray();
        this.items = items;
    }

    public ListItem getItem(final int position) {
        return items.get(position);
    }

    public int getSize() {
        return items.size();
    }


    /**
     * Returns the held list itself, so changes made through it show up in getItem and getSize.
     */
    public List<ListItem> getItems() {
        return items;
    }
}
