/*
 * Maps one row of the listings table through ORMLite and extends JobListing with descriptive
 * columns that are plain fields behind getters and setters. The alias accessors do not store
 * anything of their own: they read and write the inherited JobListing state (server id, expiry,
 * country code, favourite, seen flag, labels, apply status), so an alias and the original name
 * always give the same value. Applied state is judged only by whether an ApplyStatus object is
 * attached. The nested transformers reduce a listing to its server id.
 */
package com.stepstone.base.db.model;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Date;

import app.util3.Transformer;

/**
 * A row of the "listings" table as the legacy result list, its mappers and the expiring-offer
 * scheduler read it: JobListing plus the listing's descriptive columns and accessors under the
 * names those callers use.
 */
@SuppressWarnings("unused")
@DatabaseTable(tableName = "listings")
public class SCListing extends JobListing {

    /**
     * Each field is bound to its column through columnName, so a field can be renamed freely but
     * the column name must keep matching the table.
     */
    @DatabaseField(columnName = "description")
    private String description;

    @DatabaseField(columnName = "work_type")
    private String workType;

    @DatabaseField(columnName = "contract_type")
    private String contractType;

    @DatabaseField(columnName = "external_url")
    private String externalUrl;

    /**
     * A primitive boolean, so the is_new flag can never be null here; it reads as false until it
     * is set.
     */
    @DatabaseField(columnName = "is_new")
    private boolean newListing;

    @DatabaseField(columnName = "remote_id")
    private String remoteId;

    /**
     * Boxed, so an empty timestamp column stays null instead of turning into 0.
     */
    @DatabaseField(columnName = "timestamp")
    private Long timestamp;

    @DatabaseField(columnName = "salary_currency")
    private String salaryCurrency;

    @DatabaseField(columnName = "short_description")
    private String shortDescription;

    @DatabaseField(columnName = "tags")
    private String tags;

    /**
     * ENUM_STRING stores the constant's name, so rows written under a name that is later renamed
     * or removed no longer match a WorkplaceDb constant.
     */
    @DatabaseField(columnName = "workplace", dataType = DataType.ENUM_STRING)
    private WorkplaceDb workplace;

    @DatabaseField(columnName = "category")
    private String category;

    /**
     * Boxed like timestamp, so a listing without a rating keeps null rather than 0.0.
     */
    @DatabaseField(columnName = "rating")
    private Float rating;

    /**
     * ORMLite needs a no-argument constructor to build rows it reads from the table.
     */
    public SCListing() {
    }

    /**
     * Country and language codes go to JobListing, which holds them for the alias accessors below.
     */
    public SCListing(final String countryCode, final String languageCode) {
        super(countryCode, languageCode);
    }

    /**
     * getListingId and getOfferId both return the same server id, for callers that use either
     * name.
     */
    public String getListingId() {
        return getServerId();
    }

    public String getOfferId() {
        return getServerId();
    }

    public String getExpiryDate() {
        return getDateExpire();
    }

    public String getCountry() {
        return getCountryCode();
    }

    public void setCountry(final String country) {
        setCountryCode(country);
    }

    /**
     * True for any attached favourite object, whatever it holds; only null counts as not saved.
     */
    public boolean isFavourite() {
        return getFavourite() != null;
    }

    public boolean isSaved() {
        return isFavourite();
    }

    /**
     * Read state is the inherited seen flag, so setRead(true) and setSeen(true) have the same
     * effect.
     */
    public boolean isRead() {
        return isSeen();
    }

    public void setRead(final boolean read) {
        setSeen(read);
    }

    public String getLabels() {
        return getListingLabels();
    }

    public void setLabels(final String labels) {
        setListingLabels(labels);
    }

    public ApplyStatus getApplication() {
        return getApplyStatus();
    }

    public void setApplication(final ApplyStatus application) {
        setApplyStatus(application);
    }

    /**
     * The date of the application in epoch millis, or null when the listing was not applied to.
     */
    public Long getAppliedDate() {
        // Gives null when there is no apply status or it holds no date; an applied Date of
        // 1700000000000 ms comes back as 1700000000000L.
        final ApplyStatus applyStatus = getApplyStatus();
        return applyStatus != null && applyStatus.getDateApplied() != null ? applyStatus.getDateApplied().getTime() : null;
    }

    public Long getApplicationDate() {
        return getAppliedDate();
    }

    /**
     * Stamps the application date, creating the listing's apply status when it has none.
     */
    public void setAppliedDate(final Long appliedDate) {
        // An apply status is created, keyed by the server id, before the date is written. Calling
        // this with null on a listing without a status still attaches one, so isApplied then
        // returns true.
        if (getApplyStatus() == null) {
            setApplyStatus(new ApplyStatus(getServerId()));
        }
        // Null clears the date but keeps the apply status in place.
        getApplyStatus().setDateApplied(appliedDate != null ? new Date(appliedDate) : null);
    }

    /**
     * Depends only on whether a status is present, not on whether it has a date.
     */
    public boolean isApplied() {
        return getApplyStatus() != null;
    }

    /**
     * Marking a listing applied gives it an apply status; unmarking drops the status.
     */
    public void setApplied(final boolean applied) {
        // Unapplying drops the whole status along with its date. Applying again keeps an existing
        // status and its date untouched.
        if (!applied) {
            setApplyStatus(null);
        } else if (getApplyStatus() == null) {
            setApplyStatus(new ApplyStatus(getServerId()));
        }
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public String getWorkType() {
        return workType;
    }

    public void setWorkType(final String workType) {
        this.workType = workType;
    }

    public String getContractType() {
        return contractType;
    }

    public void setContractType(final String contractType) {
        this.contractType = contractType;
    }

    public String getExternalUrl() {
        return externalUrl;
    }

    public void setExternalUrl(final String externalUrl) {
        this.externalUrl = externalUrl;
    }

    public boolean isNew() {
        return newListing;
    }

    public void setNew(final boolean newListing) {
        this.newListing = newListing;
    }

    public String getRemoteId() {
        return remoteId;
    }

    public void setRemoteId(final String remoteId) {
        this.remoteId = remoteId;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(final Long timestamp) {
        this.timestamp = timestamp;
    }

    public String getSalaryCurrency() {
        return salaryCurrency;
    }

    public void setSalaryCurrency(final String salaryCurrency) {
        this.salaryCurrency = salaryCurrency;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(final String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(final String tags) {
        this.tags = tags;
    }

    public WorkplaceDb getWorkplace() {
        return workplace;
    }

    public void setWorkplace(final WorkplaceDb workplace) {
        this.workplace = workplace;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(final String category) {
        this.category = category;
    }

    public Float getRating() {
        return rating;
    }

    public void setRating(final Float rating) {
        this.rating = rating;
    }

    /**
     * Gives a listing's server id, which the legacy result list keys its rows by.
     */
    public static class IdExtractor implements Transformer<SCListing, String> {

        /**
         * Returns the server id as is; a null listing throws a NullPointerException from the
         * getServerId call.
         */
        @Override
        public String transform(final SCListing listing) {
            return listing.getServerId();
        }
    }

    /**
     * Maps a listing to the server id that the legacy result list reads it back from the database by.
     */
    public static class Mapper extends IdExtractor {
    }
}
