/*
 * Models one selectable option inside a FilterSection, stored in the filter_items table with a
 * foreign link to its section. Items form a tree within a section through parentItemId:
 * updateParentItemId turns the in-memory parentItem link into that column, while getParentItem and
 * getChildItems look relatives up in the section's item collection. Whether an item is a location,
 * sector or other filter is read from the parent section's server id, and equality and hashing
 * rest on the id alone.
 */
package com.stepstone.base.db.model;

import app.util3.CollectionUtils;
import app.util3.FieldOnlyMarker;
import app.util3.Predicate;
import app.util3.Provider;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.stepstone.base.db.model.util.MatchingIdPredicate;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

@DatabaseTable(tableName = "filter_items")
public class FilterItem implements Serializable, Provider<FilterItem> {

    @DatabaseField(columnName = "id", generatedId = true)
    private int id;

    @DatabaseField(columnName = "value")
    private String value;

    @DatabaseField(canBeNull = false, columnName = "title")
    private String title = "";

    @DatabaseField(columnName = "type")
    private String type;

    @DatabaseField(columnName = "items_url_param")
    private String itemsUrlParam;

    @DatabaseField(columnName = "parent_item")
    private Integer parentItemId;

    @DatabaseField(columnName = "position")
    private int position;

    @DatabaseField(canBeNull = false, columnName = "active")
    private boolean active = true;

    /**
     * Loading an item also refreshes its section, and saving an item whose section is unsaved
     * creates the section row first.
     */
    @DatabaseField(foreign = true, columnName = "parent_section", foreignAutoRefresh = true, foreignAutoCreate = true)
    private FilterSection parentSection;

    /**
     * Kept in memory only; updateParentItemId copies its id into the persisted parentItemId.
     */
    @FieldOnlyMarker
    private FilterItem parentItem;

    public FilterItem() {
    }

    /**
     * Turns a criterion back into an item. A null id becomes 0, and a non-numeric id makes
     * Integer.parseInt throw. A new section is built from the criterion kind and locale, so a
     * criterion with a null kind throws a NullPointerException.
     */
    public FilterItem(CriterionEntry criterionEntry) {
        this.value = criterionEntry.getValue();
        this.title = criterionEntry.getTitle();
        this.id = criterionEntry.getId() != null ? Integer.parseInt(criterionEntry.getId()) : 0;
        this.parentSection = criterionEntry.getType().createFilterSection(criterionEntry.getCountryCode(),
                criterionEntry.getLanguageCode());
    }

    /**
     * Package-level accessor for position, used by PositionComparator.
     */
    static int getPosition(FilterItem filterItem) {
        return filterItem.position;
    }

    private boolean hasParentSection() {
        return this.parentSection != null;
    }

    /**
     * Each item first gets a section built by its own constructor, which is then replaced by the
     * shared parentSection.
     */
    public static List<FilterItem> createItems(List<CriterionEntry> entries, FilterSection parentSection) {
        List<FilterItem> items = new ArrayList<>();
        for (CriterionEntry entry : entries) {
            FilterItem item = new FilterItem(entry);
            item.setParentSection(parentSection);
            items.add(item);
        }
        return items;
    }

    public void setParentItem(FilterItem parentItem) {
        this.parentItem = parentItem;
    }

    public void setParentItemId(Integer parentItemId) {
        this.parentItemId = parentItemId;
    }

    public void setParentSection(FilterSection parentSection) {
        this.parentSection = parentSection;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public FilterItem get() {
        return this;
    }

    public ArrayList<FilterItem> getChildItems() {
        // Asks the section for items whose parentItemId equals this id, sorted by position; with
        // no section the list is empty.
        return parentSection != null ? parentSection.getChildItems(id) : new ArrayList<>();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final FilterItem that = (FilterItem) o;
        // hashCode is the id, so this compares ids: two unsaved items, both with id 0, are equal.
        return this.hashCode() == that.hashCode();

    }

    public FilterSectionKind getCriterionType() {
        // Items of other sections, or with no section, give null, and CriterionEntry copies that
        // null.
        if (isLocation()) {
            return FilterSectionKind.LOCATIONS;
        } else if (isSector()) {
            return FilterSectionKind.SECTORS;
        }
        return null;
    }

    public String getLabel() {
        // Gives null for an "any" item or a null value; otherwise the section type formats the
        // label, which needs a non-null section.
        return isAny() || getValue() == null ? null : getParentSection().getType().getLabel(this);
    }

    public int getId() {
        return id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    public String getItemsUrlParam() {
        return itemsUrlParam;
    }

    public FilterItem getParentItem() {
        // Searches the section's items with a MatchingIdPredicate built from parentItemId, rather
        // than using the parentItem field; it needs a section to be set.
        return CollectionUtils.find(parentSection.getItems(), new MatchingIdPredicate(parentItemId));
    }

    public Integer getParentItemId() {
        return parentItemId;
    }

    public FilterSection getParentSection() {
        return parentSection;
    }

    public String getCountryCode() {
        return hasParentSection() ? parentSection.getCountryCode() : null;
    }

    public String getLanguageCode() {
        return hasParentSection() ? parentSection.getLanguageCode() : null;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public boolean isAny() {
        return "any".equals(type);
    }

    public boolean isActive() {
        return active;
    }

    public boolean hasParentItem() {
        return parentItemId != null;
    }

    @Override
    public String toString() {
        return "SCFilterItem{" +
                "id=" + id +
                ", value='" + value + '\'' +
                ", title='" + title + '\'' +
                ", type='" + type + '\'' +
                ", itemsUrlParam='" + itemsUrlParam + '\'' +
                ", parentItemId=" + parentItemId +
                ", active=" + active +
                ", position=" + position +
                '}';
    }

    public boolean isNotLocation() {
        return !isLocation();
    }

    public boolean isLocation() {
        // An item is a location when its section's server id equals the LOCATIONS identifier; with
        // no section it is not.
        return hasParentSection()
                && FilterSectionKind.LOCATIONS.getSectionIdentifier().equals(parentSection.getServerId());
    }

    public boolean isSector() {
        return hasParentSection() &&
                FilterSectionKind.SECTORS.getSectionIdentifier().equals(parentSection.getServerId());
    }

    /**
     * Filter (urgent) criteria: items of a section that is neither locations nor sectors.
     */
    public boolean isFilter() {
        return hasParentSection() && !isLocation() && !isSector();
    }

    public void updateParentItemId() {
        // Call after setParentItem and before saving so the column follows the in-memory link; a
        // null parentItem clears the column.
        this.parentItemId = parentItem != null ? parentItem.getId() : null;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setItemsUrlParam(String itemsUrlParam) {
        this.itemsUrlParam = itemsUrlParam;
    }

    //region Queries

    public static class PositionComparator implements Comparator<FilterItem> {

        @Override
        public int compare(FilterItem o1, FilterItem o2) {
            // Integer.compare sorts ascending by position without the overflow a subtraction could
            // cause.
            return Integer.compare(FilterItem.getPosition(o1), FilterItem.getPosition(o2));
        }
    }

    public static class ActiveItemPredicate implements Predicate<FilterItem> {

        @Override
        public boolean apply(FilterItem filterItem) {
            // A null entry is treated as inactive.
            return filterItem != null && filterItem.isActive();
        }
    }

    //endregion
}
