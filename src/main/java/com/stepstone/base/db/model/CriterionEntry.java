/*
 * Carries one filter criterion (title, value, locale codes, active flag and section kind) as a
 * serializable value, built either field by field or copied from a FilterItem. Equality and
 * hashing use only the id, and the kind decides isLocation and isSector.
 */
package com.stepstone.base.db.model;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class CriterionEntry implements Serializable {
    private String  id;
    private String  title;
    private String value;
    private String  countryCode;
    private String  languageCode;
    private boolean active;
    private FilterSectionKind type;

    /**
     * Leaves type null, so isLocation and isSector both answer false.
     */
    public CriterionEntry() {
    }

    public CriterionEntry(FilterSectionKind type) {
        // Rejects a null kind at once with a NullPointerException carrying this message.
        Objects.requireNonNull(type, "Criterion type cannot be null!");
        this.type = type;
    }

    public CriterionEntry(boolean active, String countryCode, String languageCode, FilterSectionKind type) {
        this(type);
        this.active = active;
        this.countryCode = countryCode;
        this.languageCode = languageCode;
    }

    public CriterionEntry(String title, String value, boolean active, String countryCode, String languageCode, FilterSectionKind type) {
        this(active, countryCode, languageCode, type);
        this.title = title;
        this.value = value;
    }

    /**
     * Copies a FilterItem, and its int id becomes a decimal string, e.g. 42 gives "42". The type
     * is whatever getCriterionType returns, which is null for items outside the location and
     * sector sections.
     */
    public CriterionEntry(FilterItem filterItem) {
        this.type = filterItem.getCriterionType();
        this.id = Integer.toString(filterItem.getId());
        this.active = filterItem.isActive();
        this.countryCode = filterItem.getCountryCode();
        this.languageCode = filterItem.getLanguageCode();
        this.title = filterItem.getTitle();
        this.value = filterItem.getValue();
    }

    public static CriterionEntry[] toArray(List<CriterionEntry> list) {
        // A null list gives a null array; an empty list gives an empty array.
        if (list == null) return null;

        return list.toArray(new CriterionEntry[list.size()]);
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getId() {
        return id;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    /**
     * Equality compares the ids. All entries with a null id are equal to each other.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        final CriterionEntry that = (CriterionEntry) o;

        return Objects.equals(this.id, that.id);
    }

    public FilterSectionKind getType() {
        return type;
    }

    public boolean isNotLocation() {
        return !isLocation();
    }

    public boolean isLocation() {
        return FilterSectionKind.LOCATIONS.equals(type);
    }

    @Override
    public int hashCode() {
        // Hashes the id only, matching equals; a null id hashes to 0.
        return id != null ? id.hashCode() : 0;
    }

    public boolean isSector() {
        return FilterSectionKind.SECTORS.equals(type);
    }

    public void setId(String id)    { this.id = id; }

    public void setTitle(String _title) {
        title = _title;
    }

    public void setValue(String _value) {
        value = _value;
    }

    @Override
    public String toString() {
        // Returns the title as the shown text, which may be null.
        return title;
    }
}
