/*
 * Holds the search fields shared by persisted searches such as Alert: a foreign keyword, a
 * free-text place, radius, since date and a collection of SearchFilter criteria. The criteria mix
 * location, sector and other filters, which the getters split by kind. buildLabel turns the
 * location part, or the free text, into a label, and setLocationCriteria and
 * setNonLocationCriteria each replace one part while keeping the other.
 */
package com.stepstone.base.db.model;

import androidx.annotation.Keep;

import app.util3.StringUtilsKt;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public abstract class SCAbstractSearch implements Serializable {

    /**
     * Saving a search creates the keyword row if needed, and loading refreshes it.
     */
    @DatabaseField(columnName = "what", foreign = true, foreignAutoCreate = true, foreignAutoRefresh = true)
    protected SearchKeyword what;

    @DatabaseField(columnName = "where")
    protected String where;

    @DatabaseField(columnName = "radius")
    protected int radius;

    @DatabaseField(columnName = "sinceDate")
    protected long sinceDate;

    /**
     * Eagerly loaded criteria rows; the constructor and setCriteria may replace the collection.
     */
    @ForeignCollectionField(columnName = "sector_types", eager = true)
    protected Collection<SearchFilter> criteria = new ArrayList<>();

    public SCAbstractSearch() {
    }

    public SCAbstractSearch(SearchKeyword what, String where, int radius, long sinceDate, Collection<SearchFilter> criteria) {
        // Copies description, type and keyword id into a new SearchKeyword, so the caller's object
        // and its row id are not shared, and copies the criteria into a new list. A null what or
        // criteria throws a NullPointerException.
        this.what = new SearchKeyword(what.getDescription(), what.getType(), what.getKeywordId());
        this.where = where;
        this.radius = radius;
        this.sinceDate = sinceDate;
        this.criteria = new ArrayList<>(criteria);
    }

    private static String criterionLabel(SearchFilter sf) {
        return sf.toFilterItemData().getTitle();
    }

    private static boolean isNonLocation(SearchFilter sf) {
        return sf.toFilterItemData().isNotLocation();
    }

    private static boolean isLocation(SearchFilter sf) {
        return sf.toFilterItemData().isLocation();
    }

    private void removeNonLocationCriteria() {
        criteria.removeIf(SCAbstractSearch::isNonLocation);
    }

    private void removeLocationCriteria() {
        criteria.removeIf(SCAbstractSearch::isLocation);
    }

    public String buildLabel() {
        final Collection<SearchFilter> locationCriteria = getLocationCriteria();
        // With no location criteria the free-text where is used; otherwise the titles of the
        // location criteria are joined by StringUtilsKt.joinTransformed.
        return locationCriteria.isEmpty() ? getWhere() : StringUtilsKt.joinTransformed(locationCriteria, SCAbstractSearch::criterionLabel);
    }

    public Collection<SearchFilter> getNonLocationCriteria() {
        final Collection<SearchFilter> result = new ArrayList<>();
        for (SearchFilter sf : criteria) {
            // Classifies through getFilterItem, while the other getters use toFilterItemData.
            if (sf.getFilterItem().isNotLocation()) {
                result.add(sf);
            }
        }
        return result;
    }

    public Collection<SearchFilter> getLocationCriteria() {
        final Collection<SearchFilter> result = new ArrayList<>();
        for (SearchFilter sf : criteria) {
            if (sf.toFilterItemData().isLocation()) {
                result.add(sf);
            }
        }
        return result;
    }

    public int getRadius() {
        return radius;
    }

    @Keep
    public Collection<SearchFilter> getCriteria() {
        // Returns the live collection, so changes made by the caller affect this search.
        return criteria;
    }

    public Collection<SearchFilter> getSectorCriteria() {
        final Collection<SearchFilter> result = new ArrayList<>();
        for (SearchFilter sf : criteria) {
            if (sf.toFilterItemData().isSector()) {
                result.add(sf);
            }
        }
        return result;
    }

    public long getSinceDate() {
        return sinceDate;
    }

    public SearchKeyword getWhat() {
        return what;
    }

    public String getWhere() {
        return where;
    }

    /**
     * Keeps only the existing non-location criteria and then appends the given ones, so the
     * location part is replaced. No duplicate check is made.
     */
    public void setLocationCriteria(Collection<SearchFilter> locationCriteria) {
        removeLocationCriteria();
        Collections.addAll(criteria, locationCriteria.toArray(new SearchFilter[0]));
    }

    /**
     * Mirror of setLocationCriteria: keeps only the location criteria and then appends the
     * given ones.
     */
    public void setNonLocationCriteria(Collection<SearchFilter> nonLocationCriteria) {
        removeNonLocationCriteria();
        Collections.addAll(criteria, nonLocationCriteria.toArray(new SearchFilter[0]));
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    @Keep
    public void setCriteria(Collection<SearchFilter> criteria) {
        // Stores the given collection itself without copying it.
        this.criteria = criteria;
    }

    public void setSinceDate(long sinceDate) {
        this.sinceDate = sinceDate;
    }

    public void setWhat(SearchKeyword what) {
        // Moves the current keyword's row id onto the new one, so the search keeps referring to
        // the same row. This changes the argument, and a null argument throws when a keyword is
        // already set.
        if (this.what != null) {
            what.setId(this.what.getId());
        }
        this.what = what;
    }

    public void setWhere(String where) {
        this.where = where;
    }
}
