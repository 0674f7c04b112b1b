/*
 * Holds one job listing as read from JSON. The primary constructor takes the listing's own fields,
 * and the secondary constructor delegates to it and then assigns the fields inherited from
 * SCOfferApi. Equality, hashing and the string form each combine the superclass result with this
 * class's fourteen own properties. The three methods therefore have to be kept in step whenever a
 * property is added.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

class ListingApi constructor(
        @JsonProperty("shortURL")
        val shortUrl: String? = null,

        @JsonProperty("content")
        val content: String? = null,

        @JsonProperty("latitude")
        val latitude: Double = 0.0,

        @JsonProperty("longitude")
        val longitude: Double = 0.0,

        @JsonProperty("sectorType")
        val sectorType: String? = null,

        @JsonProperty("applyURL")
        val applyUrl: String? = null,

        @JsonProperty("applyType")
        val applyType: String? = null,

        @JsonProperty("zipandregion")
        val zipAndRegion: String? = null,

        @JsonProperty("companyId")
        val companyId: Long = 0L,

        @JsonProperty("jobCategory")
        val jobCategory: String? = null,

        @JsonProperty("customerType")
        val customerType: String? = null,

        @JsonProperty("listingPerformance")
        val listingPerformance: Double? = null,

        @JsonProperty("integrationStatus")
        val integrationStatus: String? = null,

        @JsonProperty("recruiterDetails")
        val recruiter: RecruiterContactApi? = null

) : SCOfferApi() {

    // Also fills the offer fields inherited from SCOfferApi
    constructor(
            shortUrl: String? = null,
            content: String? = null,
            latitude: Double = 0.0,
            longitude: Double = 0.0,
            sectorType: String? = null,
            applyUrl: String? = null,
            applyType: String? = null,
            zipAndRegion: String? = null,
            companyId: Long = 0L,
            jobCategory: String? = null,
            customerType: String? = null,
            listingPerformance: Double? = null,
            integrationStatus: String? = null,
            recruiter: RecruiterContactApi? = null,
            id: String? = null,
            title: String? = null,
            companyName: String? = null,
            companyLogoUrl: String? = null,
            datePosted: String? = null,
            dateExpire: String? = null,
            dateOriginal: String? = null,
            url: String? = null,
            location: String? = null,
            salary: String? = null,
            sector: String? = null,
            employmentType: String? = null,
            type: String? = null,
            jobCountry: String? = null,
            section: String? = null,
            dateApplied: String? = null,
            sourceSiteId: String? = null,
            salaryDetails: SalaryDetailsApi? = null,
            listingLabels: List<String> = emptyList()
    ) : this(shortUrl, content, latitude, longitude, sectorType, applyUrl, applyType, zipAndRegion, companyId,
            jobCategory, customerType, listingPerformance, integrationStatus, recruiter) {
        // The primary constructor has already run through this(...), so only the inherited fields
        // remain. Each one is assigned unconditionally, so an omitted argument writes null, or an
        // empty list for listingLabels, over whatever SCOfferApi set.
        this.id = id
        this.title = title
        this.companyName = companyName
        this.companyLogoUrl = companyLogoUrl
        this.datePosted = datePosted
        this.dateExpire = dateExpire
        this.dateOriginal = dateOriginal
        this.url = url
        this.location = location
        this.salary = salary
        this.sector = sector
        this.employmentType = employmentType
        this.type = type
        this.jobCountry = jobCountry
        this.section = section
        setDateApplied(dateApplied)
        this.sourceSiteId = sourceSiteId
        this.salaryDetails = salaryDetails
        this.listingLabels = listingLabels
    }

    /**
     * Two listings are equal only if SCOfferApi.equals agrees and all fourteen own properties
     * match. recruiter is compared through RecruiterContactApi's generated data-class equality,
     * field by field.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means an instance of a subclass never equals a plain
        // ListingApi, which keeps equals symmetric in both directions.
        if (other?.javaClass != javaClass) return false
        if (!super.equals(other)) return false

        // This cast cannot fail, because the class check above has already matched.
        other as ListingApi

        if (shortUrl != other.shortUrl) return false
        if (content != other.content) return false
        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false
        if (sectorType != other.sectorType) return false
        if (applyUrl != other.applyUrl) return false
        if (applyType != other.applyType) return false
        if (zipAndRegion != other.zipAndRegion) return false
        if (companyId != other.companyId) return false
        if (jobCategory != other.jobCategory) return false
        if (customerType != other.customerType) return false
        if (listingPerformance != other.listingPerformance) return false
        if (integrationStatus != other.integrationStatus) return false
        if (recruiter != other.recruiter) return false

        return true
    }

    /**
     * Folds the superclass hash and the same fourteen properties that equals compares, so equal
     * listings produce equal hashes. Null properties contribute 0. For example, with
     * super.hashCode() of 1 and shortUrl null, result becomes 31 after the first step.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (shortUrl?.hashCode() ?: 0)
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        result = 31 * result + (sectorType?.hashCode() ?: 0)
        result = 31 * result + (applyUrl?.hashCode() ?: 0)
        result = 31 * result + (applyType?.hashCode() ?: 0)
        result = 31 * result + (zipAndRegion?.hashCode() ?: 0)
        result = 31 * result + companyId.hashCode()
        result = 31 * result + (jobCategory?.hashCode() ?: 0)
        result = 31 * result + (customerType?.hashCode() ?: 0)
        result = 31 * result + (listingPerformance?.hashCode() ?: 0)
        result = 31 * result + (integrationStatus?.hashCode() ?: 0)
        result = 31 * result + (recruiter?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists the own properties first and then appends super.toString() after the colon, so the
     * inherited offer fields also appear in the output.
     */
    override fun toString(): String {
        return "ListingApi(shortUrl=$shortUrl, content=$content, latitude=$latitude, longitude=$longitude, sectorType=$sectorType, applyUrl=$applyUrl, applyType=$applyType, zipAndRegion=$zipAndRegion, companyId=$companyId, jobCategory=$jobCategory, customerType=$customerType, listingPerformance=$listingPerformance, integrationStatus=$integrationStatus, recruiter=$recruiter): ${super.toString()}"
    }


}
