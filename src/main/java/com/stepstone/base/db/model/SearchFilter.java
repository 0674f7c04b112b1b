/*
 * Wraps a FilterItem as a row in the ORMLite table "search_filters", where it can point to either
 * a saved search or an alert through optional foreign keys. Static factories build single wrappers
 * or lists of them from CriterionEntry data or existing FilterItem objects. Provider.get and
 * getFilterItem both hand back the wrapped item, and toString shows its title by way of a
 * CriterionEntry. Equality and hashing depend only on the wrapped item's id, so the owning search
 * or alert plays no part in comparisons.
 */
package com.stepstone.base.db.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import app.util3.FieldOnlyMarker;
import app.util3.Provider;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * ORM lite wrapper for FilterItem class
 */
@SuppressWarnings({"FieldCanBeLocal", "unused", "NullableProblems", "MagicNumber", "ConstantConditions"})
@DatabaseTable(tableName = "search_filters")
public class SearchFilter implements Serializable, Provider<FilterItem> {
    // Database-generated key, so it stays 0 until ORMLite inserts the row.
    @DatabaseField(columnName = "id", generatedId = true)
    private int id;

    // Required foreign key, so every row must reference a FilterItem; with auto-refresh, the item
    // is fully loaded whenever this row is read.
    @DatabaseField(canBeNull = false, columnName = "filter_item_id", foreign = true, foreignAutoRefresh = true)
    private FilterItem filterItem;

    @DatabaseField(columnName = "search_id", foreign = true, foreignAutoRefresh = true)
    @FieldOnlyMarker
    private SavedSearch search;

    // Optional foreign key, set through setAlert; neither this nor search is required by the
    // mapping.
    @DatabaseField(columnName = "alert_id", foreign = true, foreignAutoRefresh = true)
    private Alert alert;

    public SearchFilter() {
        // Creates an empty FilterItem so that hashCode and the getters have an object to work with
        // right after default construction.
        filterItem = new FilterItem();
    }

    public SearchFilter(FilterItem filterItem) {
        this.filterItem = filterItem;
    }

    public static SearchFilter fromFilterItemData(CriterionEntry data) {
        SearchFilter filter = new SearchFilter();
        filter.setFilterItemData(data);
        return filter;
    }

    // Preserves input order, returns an empty list for an empty input, and throws
    // NullPointerException for a null list.
    public static List<SearchFilter> fromFilterItemDataList(List<CriterionEntry> data) {
        List<SearchFilter> filters = new ArrayList<>();
        for (CriterionEntry d : data) {
            filters.add(fromFilterItemData(d));
        }
        return filters;
    }

    public static SearchFilter fromFilterItem(FilterItem filterItem) {
        SearchFilter filter = new SearchFilter();
        filter.setFilterItem(filterItem);
        return filter;
    }

    public static List<SearchFilter> fromFilterItemList(List<FilterItem> items) {
        List<SearchFilter> filters = new ArrayList<>();
        for (FilterItem filterItem : items) {
            filters.add(fromFilterItem(filterItem));
        }
        return filters;
    }

    @Override
    public FilterItem get() {
        return getFilterItem();
    }

    @Override
    public boolean equals(final Object o) {
        if (o == null) {
            return false;
        }
        if (o.getClass() != this.getClass()) {
            return false;
        }
        return (o.hashCode() == this.hashCode());
    }

    public CriterionEntry toFilterItemData() {
        return new CriterionEntry(filterItem);
    }

    public FilterItem getFilterItem() {
        return filterItem;
    }

    public void setAlert(Alert alert) {
        this.alert = alert;
    }

    @Override
    public int hashCode() {
        // Throws NullPointerException if the filter item has been set to null.
        return filterItem.getId();
    }

    public void setFilterItemData(CriterionEntry data) {
        // Replaces the wrapped item with a new one built from the entry, so any earlier item and
        // its id are discarded.
        filterItem = new FilterItem(data);
    }

    public void setFilterItem(FilterItem filterItem) {
        this.filterItem = filterItem;
    }

    public void setSearch(SavedSearch search) {
        this.search = search;
    }

    @Override
    public String toString() {
        return toFilterItemData().getTitle();
    }
}
