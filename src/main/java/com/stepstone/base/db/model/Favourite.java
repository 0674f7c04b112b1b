/*
 * Stores one job listing marked as a favourite in the favourites table through ORMLite, with a
 * sync status and the listing's server id and country. Equality and hashing cover all four fields,
 * including the generated id.
 */
package com.stepstone.base.db.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "favourites")
public class Favourite implements Serializable {

    /**
     * Generated by the database on insert; it stays 0 on an object that has not been saved.
     */
    @DatabaseField(columnName = "id", generatedId = true)
    private int id;

    /**
     * New favourites start as LOCAL unless a constructor or setStatus changes it.
     */
    @DatabaseField(columnName = "status", canBeNull = false)
    private LocalSyncStatus status = LocalSyncStatus.LOCAL;

    @DatabaseField(columnName = "listing_server_id", canBeNull = false)
    private String listingServerId;

    @DatabaseField(columnName = "country_code")
    private String countryCode;

    public Favourite() {
    }

    public Favourite(LocalSyncStatus _status, String _listingServerId, String countryCode) {
        this(_listingServerId, countryCode);
        this.status = _status;
    }

    public Favourite(String _listingServerId, String countryCode) {
        this.listingServerId = _listingServerId;
        this.countryCode = countryCode;
    }

    /**
     * Unboxes _id into the int field, so passing null throws a NullPointerException.
     */
    public Favourite(Integer _id, String _listingServerId, LocalSyncStatus _status, String countryCode) {
        this.id = _id;
        this.listingServerId = _listingServerId;
        this.status = _status;
        this.countryCode = countryCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public int getId() {
        return id;
    }

    public String getListingServerId() {
        return listingServerId;
    }

    public LocalSyncStatus getStatus() {
        return status;
    }

    public void setId(int _id) {
        this.id = _id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final Favourite sCFavourite = (Favourite) o;

        // Because id is compared too, the same listing before and after insert (0 versus a
        // generated id) is not equal.
        return id == sCFavourite.id
                && !(listingServerId != null ? !listingServerId.equals(
                sCFavourite.listingServerId) : sCFavourite.listingServerId != null)
                && status == sCFavourite.status
                && !(countryCode != null ? !countryCode.equals(sCFavourite.countryCode) : sCFavourite.countryCode != null);

    }

    public void setStatus(LocalSyncStatus _status) {
        this.status = _status;
    }

    @Override
    public int hashCode() {
        // Folds the four fields with multiplier 31 in the same order as equals; a null string or
        // status adds 0.
        int result = id;
        result = 31 * result + (listingServerId != null ? listingServerId.hashCode() : 0);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + (countryCode != null ? countryCode.hashCode() : 0);
        return result;
    }
}
