/*
 * A persisted job listing, mapped by ORMLite to the "listings" table, that mostly stores values
 * through setters and returns them through getters. The combination of country code, language code
 * and server id must be unique within the table, while the string id is the primary key. Apply
 * status and favourite rows are linked through foreign keys and saved and loaded together with the
 * listing. Two derived flags read the sync status of the linked favourite, and toString renders
 * every column for logging.
 */
package com.stepstone.base.db.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.StringJoiner;

@SuppressWarnings("unused")
@DatabaseTable(tableName = "listings")
public class JobListing implements Serializable {

    /**
     * Part of a three-column uniqueness rule with languageCode and serverId, so the same server
     * listing may be stored once per country and language pair; "gb" is only the column's database
     * default.
     */
    @DatabaseField(canBeNull = false, columnName = "country_code", defaultValue = "gb", uniqueCombo = true)
    private String countryCode;

    /**
     * Second member of the uniqueness combination; "en" is the column's database default.
     */
    @DatabaseField(canBeNull = false, columnName = "language_code", defaultValue = "en", uniqueCombo = true)
    private String languageCode;

    /**
     * May be null, unlike the other two members of the unique combination.
     */
    @DatabaseField(columnName = "server_id", uniqueCombo = true)
    private String serverId;

    /**
     * Primary key that is not generated, so a caller must assign it through setId before the row
     * is created.
     */
    @DatabaseField(columnName = "id", id = true)
    protected String id;

    @DatabaseField(columnName = "title")
    protected String title;

    /**
     * Primitive long, so an unset company reads back as 0 rather than null.
     */
    @DatabaseField(columnName = "company_id")
    private long companyId;

    @DatabaseField(columnName = "company_name")
    protected String companyName;

    @DatabaseField(columnName = "company_logo_url")
    protected String companyLogoUrl;

    @DatabaseField(columnName = "date_posted")
    protected String datePosted;

    @DatabaseField(columnName = "date_expire")
    protected String dateExpire;

    @DatabaseField(columnName = "date_original")
    protected String dateOriginal;

    @DatabaseField(columnName = "url")
    protected String url;

    @DatabaseField(columnName = "location")
    protected String location;

    /**
     * Primitive, so a listing with no coordinates holds 0.0 for both latitude and longitude.
     */
    @DatabaseField(columnName = "latitude")
    private double latitude;

    @DatabaseField(columnName = "longitude")
    private double longitude;

    @DatabaseField(columnName = "salary")
    protected String salary;

    @DatabaseField(columnName = "short_url")
    private String shortUrl;

    @DatabaseField(columnName = "content")
    private String content;

    @DatabaseField(columnName = "sector")
    private String sector;

    @DatabaseField(columnName = "sector_type")
    private String sectorType;

    /**
     * Stored in the column named "shown" even though the field and its accessors use the
     * up-to-date name.
     */
    @DatabaseField(columnName = "shown")
    private boolean isUpToDate;

    /**
     * Stored in the column named "seen" and exposed through isSeen and setSeen.
     */
    @DatabaseField(columnName = "seen")
    private boolean wasSeen;

    /**
     * With foreignAutoCreate, ORMLite inserts this ApplyStatus row when the listing is saved if
     * the status has no id yet; with foreignAutoRefresh, the full row is loaded whenever the
     * listing is queried.
     */
    @DatabaseField(columnName = "apply_status_id", foreign = true, foreignAutoCreate = true, foreignAutoRefresh = true)
    private ApplyStatus applyStatus;

    @DatabaseField(columnName = "apply_url")
    private String applyUrl;

    @DatabaseField(columnName = "apply_type")
    private ApplyMethod applyType;

    /**
     * Same auto-create and auto-refresh behaviour as applyStatus; isDeletionFailed and isSynced
     * depend on this link being loaded.
     */
    @DatabaseField(columnName = "favourite_id", foreign = true, foreignAutoCreate = true, foreignAutoRefresh = true)
    private Favourite favourite;

    @DatabaseField(columnName = "zip_region")
    private String zipAndRegion;

    @DatabaseField(columnName = "jobCategory")
    private String jobCategory;

    @DatabaseField(columnName = "employmentType")
    private String employmentType;

    /**
     * Declared non-null, so the database rejects an insert until setType has been called.
     */
    @DatabaseField(canBeNull = false, columnName = "type")
    private DisplayMode type;

    @DatabaseField(columnName = "source")
    private String source;

    @DatabaseField(columnName = "customer_type")
    private String customerType;

    @DatabaseField(columnName = "job_country")
    private String jobCountryCode;

    /**
     * Primitive long, so 0 means the value was never set.
     */
    @DatabaseField(columnName = "date_first_seen")
    private long dateFirstSeen;

    /**
     * Boxed Double, so it stays null until setListingPerformance is called, unlike the primitive
     * coordinate columns.
     */
    @DatabaseField(columnName = "listing_performance")
    private Double listingPerformance;

    @DatabaseField(columnName = "listing_labels")
    private String listingLabels;

    /**
     * Sets only the locale pair; every other field, including the required type, keeps its Java
     * default until a setter runs.
     */
    public JobListing(final String countryCode, final String languageCode) {
        this.countryCode = countryCode;
        this.languageCode = languageCode;
    }

    /**
     * ORMLite needs a no-argument constructor to build instances from query results.
     */
    public JobListing() {
    }

    public String getSectorType() {
        return sectorType;
    }

    public String getServerId() {
        return serverId;
    }

    public String getShortUrl() {
        return shortUrl;
    }

    public String getSource() {
        return source;
    }

    public String getTitle() {
        return title;
    }

    public DisplayMode getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getZipAndRegion() {
        return zipAndRegion;
    }

    /**
     * Returns false when no favourite is linked; otherwise it compares the favourite's status with
     * DELETION_FAILED, with the constant on the left so a null status also yields false.
     */
    public boolean isDeletionFailed() {
        return (favourite != null) && LocalSyncStatus.DELETION_FAILED.equals(favourite.getStatus());
    }

    /**
     * Same null handling as isDeletionFailed, but true only when the favourite's status is SYNCED.
     */
    public boolean isSynced() {
        return (favourite != null) && LocalSyncStatus.SYNCED.equals(favourite.getStatus());
    }

    public boolean isSeen() {
        return wasSeen;
    }

    public boolean isUpToDate() {
        return isUpToDate;
    }

    public void setApplyStatus(final ApplyStatus applyStatus) {
        this.applyStatus = applyStatus;
    }

    public void setApplyType(final ApplyMethod applyType) {
        this.applyType = applyType;
    }

    public void setApplyUrl(final String applyUrl) {
        this.applyUrl = applyUrl;
    }

    public void setCompanyId(final long companyId) {
        this.companyId = companyId;
    }

    public void setCompanyLogoUrl(final String companyLogoUrl) {
        this.companyLogoUrl = companyLogoUrl;
    }

    public void setCompanyName(final String companyName) {
        this.companyName = companyName;
    }

    public void setContent(final String content) {
        this.content = content;
    }

    public void setCountryCode(final String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCustomerType(final String customerType) {
        this.customerType = customerType;
    }

    public void setDateExpire(final String dateExpire) {
        this.dateExpire = dateExpire;
    }

    public void setDateFirstSeen(final long dateFirstSeen) {
        this.dateFirstSeen = dateFirstSeen;
    }

    public void setDateOriginal(final String dateOriginal) {
        this.dateOriginal = dateOriginal;
    }

    public void setDatePosted(final String dateString) {
        this.datePosted = dateString;
    }

    public void setEmploymentType(final String employmentType) {
        this.employmentType = employmentType;
    }

    public ApplyStatus getApplyStatus() {
        return applyStatus;
    }

    public void setFavourite(final Favourite favourite) {
        this.favourite = favourite;
    }

    public ApplyMethod getApplyType() {
        return applyType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getApplyUrl() {
        return applyUrl;
    }

    public void setJobCategory(final String jobCategory) {
        this.jobCategory = jobCategory;
    }

    public long getCompanyId() {
        return companyId;
    }

    public void setJobCountryCode(final String jobCountryCode) {
        this.jobCountryCode = jobCountryCode;
    }

    public String getCompanyLogoUrl() {
        return companyLogoUrl;
    }

    public void setLanguageCode(final String languageCode) {
        this.languageCode = languageCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setLatitude(final double latitude) {
        this.latitude = latitude;
    }

    public String getContent() {
        return content;
    }

    public void setListingLabels(final String listingLabels) {
        this.listingLabels = listingLabels;
    }

    public String getCountryCode() {
        return countryCode;
    }

    /**
     * Takes a primitive and auto-boxes it, so this setter can fill the field but never set it back
     * to null.
     */
    public void setListingPerformance(final double performance) {
        this.listingPerformance = performance;
    }

    public String getCustomerType() {
        return customerType;
    }

    public void setLocation(final String location) {
        this.location = location;
    }

    public String getDateExpire() {
        return dateExpire;
    }

    public void setLongitude(final double longitude) {
        this.longitude = longitude;
    }

    public long getDateFirstSeen() {
        return dateFirstSeen;
    }

    public void setSalary(final String salary) {
        this.salary = salary;
    }

    public String getDateOriginal() {
        return dateOriginal;
    }

    public void setSector(final String sector) {
        this.sector = sector;
    }

    public String getDatePosted() {
        return datePosted;
    }

    public void setSectorType(final String sectorType) {
        this.sectorType = sectorType;
    }

    public String getEmploymentType() {
        return employmentType;
    }

    public void setServerId(final String serverId) {
        this.serverId = serverId;
    }

    public Favourite getFavourite() {
        return favourite;
    }

    public void setShortUrl(final String shortUrl) {
        this.shortUrl = shortUrl;
    }

    public String getId() {
        return id;
    }

    public void setSource(final String source) {
        this.source = source;
    }

    public String getJobCategory() {
        return jobCategory;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public String getJobCountryCode() {
        return jobCountryCode;
    }

    public void setType(final DisplayMode type) {
        this.type = type;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    /**
     * Writes the field that is persisted in the "shown" column.
     */
    public void setUpToDate(final boolean upToDate) {
        isUpToDate = upToDate;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setUrl(final String url) {
        this.url = url;
    }

    public String getListingLabels() {
        return listingLabels;
    }

    public void setSeen(final boolean seen) {
        wasSeen = seen;
    }

    public Double getListingPerformance() {
        return listingPerformance;
    }

    public void setZipAndRegion(final String zipAndRegion) {
        this.zipAndRegion = zipAndRegion;
    }

    public String getLocation() {
        return location;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getSalary() {
        return salary;
    }

    public String getSector() {
        return sector;
    }

    @Override
    public String toString() {
        // Content is cut to its first 15 characters to keep log lines short: a 40-character body
        // prints only its first 15, and a 10-character body prints whole because Math.min picks
        // its length.
        return new StringJoiner(", ", JobListing.class.getSimpleName() + "[", "]")
                .add("id='" + id + "'")
                .add("serverId='" + serverId + "'")
                .add("title='" + title + "'")
                .add("companyName='" + companyName + "'")
                .add("companyLogoUrl='" + companyLogoUrl + "'")
                .add("datePosted='" + datePosted + "'")
                .add("dateExpire='" + dateExpire + "'")
                .add("dateOriginal='" + dateOriginal + "'")
                .add("url='" + url + "'")
                .add("location='" + location + "'")
                .add("salary='" + salary + "'")
                .add("shortUrl='" + shortUrl + "'")
                .add("content='" + ((content == null) ? null : (content.substring(0, Math.min(content.length(), 15))) + "'"))
                .add("latitude=" + latitude)
                .add("longitude=" + longitude)
                .add("sectorType='" + sectorType + "'")
                .add("isUpToDate=" + isUpToDate)
                .add("wasSeen=" + wasSeen)
                .add("applyStatus=" + applyStatus)
                .add("applyUrl='" + applyUrl + "'")
                .add("applyType=" + applyType)
                .add("favourite=" + favourite)
                .add("sector='" + sector + "'")
                .add("countryCode='" + countryCode + "'")
                .add("languageCode='" + languageCode + "'")
                .add("companyId=" + companyId)
                .add("zipAndRegion='" + zipAndRegion + "'")
                .add("jobCategory='" + jobCategory + "'")
                .add("employmentType='" + employmentType + "'")
                .add("type=" + type)
                .add("source='" + source + "'")
                .add("customerType='" + customerType + "'")
                .add("jobCountryCode='" + jobCountryCode + "'")
                .add("dateFirstSeen=" + dateFirstSeen)
                .add("listingPerformance=" + listingPerformance)
                .add("listingLabels='" + listingLabels + "'")
                .toString();
    }
}
