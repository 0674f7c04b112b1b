/*
 * Stores a filter section (its title, display type, server id, locale, position and excluded
 * locations) in the filter_sections table, together with its FilterItem children, which ORMLite
 * loads eagerly. The items form a tree: getRootItems and getChildItems pick nodes by parentItemId
 * and return new lists sorted by position, and FilterItem calls back into them to find its
 * relatives. Sections are unique per server id, country and language, and equality uses the
 * generated id only.
 */
package com.stepstone.base.db.model;

import app.util3.CollectionUtils;
import app.util3.FieldOnlyMarker;
import app.util3.Predicate;
import app.util3.StringUtilsKt;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;
import com.stepstone.base.db.model.util.JobAdPredicate;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

@DatabaseTable(tableName = "filter_sections")
public class FilterSection implements Serializable {
    @DatabaseField(columnName = "id", generatedId = true)
    private int id;
    @DatabaseField(columnName = "title", canBeNull = false)
    private String title;
    @DatabaseField(columnName = "type", canBeNull = false)
    private SCFilterSectionType type;
    /**
     * server_id, country_code and language_code form one unique combination, so each section may
     * exist once per locale.
     */
    @DatabaseField(columnName = "server_id", canBeNull = false, uniqueCombo = true)
    private String serverId;
    @DatabaseField(columnName = "country_code", canBeNull = false, uniqueCombo = true)
    private String countryCode;
    @DatabaseField(columnName = "language_code", canBeNull = false, uniqueCombo = true)
    private String languageCode;
    @DatabaseField(columnName = "active", canBeNull = false)
    private boolean active = true;
    @DatabaseField(columnName = "items_url_param")
    private String itemsUrlParam;
    @DatabaseField(columnName = "position")
    private int position;
    /**
     * Items load with the section, following foreign links up to three levels deep; the field is
     * not a column itself.
     */
    @ForeignCollectionField(eager = true, foreignFieldName = "parentSection", maxEagerLevel = 3)
    @FieldOnlyMarker
    private Collection<FilterItem> items = new ArrayList<>();
    /**
     * Comma-joined list kept as one text column; use the list accessors rather than the raw
     * string.
     */
    @DatabaseField(columnName = "excluded_locations")
    private String excludedLocations;

    public FilterSection() {
        // Empty strings keep the not-null columns filled.
        this("", "", "");
    }

    public FilterSection(String countryCode, String languageCode, String serverId) {
        this.countryCode = countryCode;
        this.languageCode = languageCode;
        this.serverId = serverId;
        this.title = "";
        this.type = SCFilterSectionType.LIST_SINGLE;
    }

    static int idOf(FilterSection filterSection) {
        return filterSection.id;
    }

    public void addItem(FilterItem filterItem) {
        this.items.add(filterItem);
    }

    /**
     * Collects items whose parentItemId unboxes to parentId, then sorts them by position. E.g.
     * items (id 5, parent 2, pos 1) and (id 6, parent 2, pos 0) give [6, 5] for parentId 2.
     */
    public ArrayList<FilterItem> getChildItems(int parentId) {
        ArrayList<FilterItem> result = new ArrayList<>();
        for (FilterItem item : items) {
            if (item.getParentItemId() != null && item.getParentItemId() == parentId) {
                result.add(item);
            }
        }
        Collections.sort(result, new FilterItem.PositionComparator());
        return result;
    }

    public ArrayList<FilterItem> getRootItems() {
        ArrayList<FilterItem> result = new ArrayList<>();
        for (FilterItem item : items) {
            // A null parentItemId marks a top-level item.
            if (item.getParentItemId() == null) {
                result.add(item);
            }
        }

        Collections.sort(result, new FilterItem.PositionComparator());
        return result;
    }

    public int countActiveFilters(ArrayList<FilterItem> sectionItems) {
        // Narrows the given items with JobAdPredicate, then lets the section type decide how many
        // count as active.
        final ArrayList<FilterItem> activeFilters = new ArrayList<>(CollectionUtils.filter(sectionItems, new JobAdPredicate()));
        return type.getActiveFiltersCount(activeFilters);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final FilterSection that = (FilterSection) o;

        // hashCode is the id, so unsaved sections (id 0) are all equal.
        return this.hashCode() == that.hashCode();

    }

    public String getCountryCode() {
        return countryCode;
    }

    public List<String> getExcludedLocations() {
        // Null or empty gives an empty list, and "a,b" gives [a, b]. The result is fixed-size, so
        // add or remove throws UnsupportedOperationException.
        return StringUtilsKt.isNullOrEmpty(excludedLocations) ? Collections.emptyList() : Arrays.asList(excludedLocations.split(","));
    }

    public int getId() {
        return id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    public Collection<FilterItem> getItems() {
        return items;
    }

    public String getItemsUrlParam() {
        return itemsUrlParam;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public int getPosition() {
        return position;
    }

    public String getServerId() {
        return serverId;
    }

    public String getTitle() {
        return title;
    }

    public SCFilterSectionType getType() {
        return type;
    }

    public void setExcludedLocations(List<String> excludedLocations) {
        this.excludedLocations = StringUtilsKt.joinWithPrefix(excludedLocations, ",", null);
    }

    public void setId(int _id) {
        this.id = _id;
    }

    public void setItems(Collection<FilterItem> items) {
        // Replaces the collection itself; getItems returns that same live collection, not a copy.
        this.items = items;
    }

    public void setItemsUrlParam(String itemsUrlParam) {
        this.itemsUrlParam = itemsUrlParam;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(SCFilterSectionType type) {
        this.type = type;
    }

    //region Queries

    public static class SectionIdPredicate implements Predicate<FilterSection> {

        private int id;

        public SectionIdPredicate(int id) {
            this.id = id;
        }

        @Override
        public boolean apply(FilterSection filterSection) {
            // Matches on the generated id, read through idOf; a null section never matches.
            return filterSection != null && id == idOf(filterSection);
        }
    }

    //endregion
}
