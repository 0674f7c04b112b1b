/*
 * Models one job offer read from JSON, exposing most fields through getters and a few through
 * setters. The three date fields are stored as raw strings but read back through isNumeric, so any
 * value that does not parse as a long comes out as "0". Labels pass through formatListingLabels on
 * each set, which trims them and drops any containing a comma. equals, hashCode and toString all
 * cover the same nineteen fields and use the raw stored values, not the getter results.
 */
package com.stepstone.base.api;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SCOfferApi {

    /**
     * The fields up to salaryDetails are protected, so subclasses can read and set them directly;
     * the fields from sector on are private and reachable only through this class's methods.
     */
    @JsonProperty("id")
    protected String id;
    @JsonProperty("title")
    protected String title;
    @JsonProperty("companyName")
    protected String companyName;

    @JsonProperty("companyLogoURL")
    protected String companyLogoUrl;
    @JsonProperty("datePosted")
    protected String datePosted;
    @JsonProperty("dateExpire")
    protected String dateExpire;
    @JsonProperty("dateOriginal")
    protected String dateOriginal;
    @JsonProperty("url")
    protected String url;
    @JsonProperty("location")
    protected String location;
    @JsonProperty("salary")
    protected String salary;
    @JsonProperty("salaryDetails")
    protected SalaryDetailsApi salaryDetails;

    @JsonProperty("sector")
    private String sector;
    @JsonProperty("employmentType")
    private String employmentType;
    @JsonProperty("type")
    private String type;
    /**
     * Named jobCountry in Java but mapped to the "country" key in JSON.
     */
    @JsonProperty("country")
    private String jobCountry;
    @JsonProperty("section")
    private String section;
    @JsonProperty("dateApplied")
    private String dateApplied;
    @JsonProperty("sourceSiteId")
    private String sourceSiteId;
    /**
     * Starts as an empty list, so an offer built without labels compares and hashes on an empty
     * list rather than null.
     */
    @JsonProperty("listingLabels")
    private List<String> listingLabels = new ArrayList<>();

    /**
     * True only when the whole string parses as a signed long: "1700000000" and "-5" pass, while
     * null, "", "12.5" and a value beyond the long range such as twenty nines fail.
     */
    private static boolean isNumeric(String str) {
        if (str == null) return false;
        try {
            Long.parseLong(str);
        } catch (NumberFormatException nfe) {
            return false;
        }
        return true;
    }

    /**
     * Builds a new list rather than editing the given one; null or empty input gives an empty
     * list. For [" new ", "a,b"] the result is ["new"], with one log line for the dropped "a,b".
     */
    private List<String> formatListingLabels(List<String> listingLabels) {
        if (listingLabels == null || listingLabels.size() == 0) return new ArrayList<>();
        List<String> out = new ArrayList<>();
        for (String label : listingLabels) {
            // A comma marks the label as malformed, so it is logged and skipped instead of kept.
            if (label.contains(",")) {
                app.log.Logger.instance.log("Wrongly formatted Listing Label");
                continue;
            }
            out.add(label.trim());
        }
        return out;
    }

    public void setSourceSiteId(String sourceSiteId) {
        this.sourceSiteId = sourceSiteId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCompanyLogoUrl() {
        return companyLogoUrl;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDateExpire() {
        // Falls back to "0" for null or non-numeric text, so the returned string always parses as
        // a long.
        return isNumeric(dateExpire) ? dateExpire : "0";
    }

    /**
     * Same "0" fallback as getDateExpire.
     */
    public String getDateOriginal() {
        return isNumeric(dateOriginal) ? dateOriginal : "0";
    }

    public String getDatePosted() {
        return isNumeric(datePosted) ? datePosted : "0";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means a subclass instance is never equal to a plain SCOfferApi, even
        // with identical fields.
        if (o == null || getClass() != o.getClass()) return false;
        SCOfferApi scOfferApi = (SCOfferApi) o;
        // Compares the raw date strings, not the getter values, so two offers whose dates are
        // "abc" and "xyz" differ even though both getters return "0".
        return Objects.equals(id, scOfferApi.id) &&
                Objects.equals(title, scOfferApi.title) &&
                Objects.equals(companyName, scOfferApi.companyName) &&
                Objects.equals(companyLogoUrl, scOfferApi.companyLogoUrl) &&
                Objects.equals(datePosted, scOfferApi.datePosted) &&
                Objects.equals(dateExpire, scOfferApi.dateExpire) &&
                Objects.equals(dateOriginal, scOfferApi.dateOriginal) &&
                Objects.equals(url, scOfferApi.url) &&
                Objects.equals(location, scOfferApi.location) &&
                Objects.equals(salary, scOfferApi.salary) &&
                Objects.equals(sector, scOfferApi.sector) &&
                Objects.equals(employmentType, scOfferApi.employmentType) &&
                Objects.equals(type, scOfferApi.type) &&
                Objects.equals(jobCountry, scOfferApi.jobCountry) &&
                Objects.equals(section, scOfferApi.section) &&
                Objects.equals(dateApplied, scOfferApi.dateApplied) &&
                Objects.equals(sourceSiteId, scOfferApi.sourceSiteId) &&
                Objects.equals(salaryDetails, scOfferApi.salaryDetails) &&
                Objects.equals(listingLabels, scOfferApi.listingLabels);
    }

    public String getEmploymentType() {
        return employmentType;
    }

    public String getId() {
        return id;
    }

    public String getJobCountry() {
        return jobCountry;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal offers always get equal hash codes.
        return Objects.hash(id, title, companyName, companyLogoUrl, datePosted, dateExpire, dateOriginal, url,
                location, salary, sector, employmentType, type, jobCountry, section, dateApplied, sourceSiteId, salaryDetails, listingLabels);
    }

    public List<String> getListingLabels() {
        // Returns a fresh empty list when the labels are null or empty, so additions to it are not
        // stored; otherwise it returns the stored list itself, and changes to that do show
        // through.
        return listingLabels == null || listingLabels.size() == 0 ? new ArrayList<>() : listingLabels;
    }

    public String getLocation() {
        return location;
    }

    public String getSalary() {
        return salary;
    }

    public SalaryDetailsApi getSalaryDetails() {
        return salaryDetails;
    }

    public String getSection() {
        return section;
    }

    public String getSector() {
        return sector;
    }

    public String getSourceSiteId() {
        return sourceSiteId;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        // Prints every field raw, including dates that the getters would report as "0".
        return "SCOfferApi{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", companyName='" + companyName + '\'' +
                ", companyLogoUrl='" + companyLogoUrl + '\'' +
                ", datePosted='" + datePosted + '\'' +
                ", dateExpire='" + dateExpire + '\'' +
                ", dateOriginal='" + dateOriginal + '\'' +
                ", url='" + url + '\'' +
                ", location='" + location + '\'' +
                ", salary='" + salary + '\'' +
                ", sector='" + sector + '\'' +
                ", employmentType='" + employmentType + '\'' +
                ", type='" + type + '\'' +
                ", jobCountry='" + jobCountry + '\'' +
                ", section='" + section + '\'' +
                ", dateApplied='" + dateApplied + '\'' +
                ", sourceSiteId='" + sourceSiteId + '\'' +
                ", salaryDetails=" + salaryDetails +
                ", listingLabels=" + listingLabels +
                '}';
    }

    public void setDateApplied(String dateApplied) {
        this.dateApplied = dateApplied;
    }

    public void setEmploymentType(String employmentType) {
        this.employmentType = employmentType;
    }

    public void setJobCountry(String jobCountry) {
        this.jobCountry = jobCountry;
    }

    public void setListingLabels(List<String> listingLabels) {
        // Stores a filtered copy, so later changes to the caller's list do not reach this offer.
        this.listingLabels = formatListingLabels(listingLabels);
    }

    public void setSection(String section) {
        this.section = section;
    }

    public void setSector(String sector) {
        this.sector = sector;
    }
}
