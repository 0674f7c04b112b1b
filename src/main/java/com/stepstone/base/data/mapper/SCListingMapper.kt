/*
 * Converts job listings between the stored SCListing entity, the domain Listing and
 * ListingItemModel types, and API responses. Read paths copy fields out of SCListing and pass
 * nested parts to ApplyStatusMapper, FavouriteMapper and the enum helpers at the bottom. Write
 * paths start from a new SCListing and fill it through setters inside apply. Enum values cross
 * layers by constant name, so ApplyMethod and ApplyType, and WorkplaceDb and WorkplaceModel, must
 * keep matching names. API data reaches SCListing through the mapListing and mapOffer extensions,
 * while toListingModelFromApi builds a Listing straight from the response.
 */
package com.stepstone.base.data.mapper

import com.stepstone.base.db.model.factory.SCFavouriteFactory
import com.stepstone.base.db.model.ApplyMethod
import com.stepstone.base.db.model.SCListing
import com.stepstone.base.db.model.WorkplaceDb
import app.listing2.ApplyType
import com.stepstone.base.domain.model.ListingItemModel
import com.stepstone.base.domain.model.Listing
import com.stepstone.base.domain.model.WorkplaceModel
import com.stepstone.base.api.SCOfferApi
import app.network.applications.ListingResponse
import com.stepstone.base.api.JobApplicationApi
import mapping2.mapListing
import mapping2.mapOffer
import mapping2.toApplyType
import mapping2.toListingLabels
import mapping2.toListingLabelsList

import javax.inject.Singleton

import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCListingMapper(
    private val applyStatusMapper: ApplyStatusMapper,
    private val favouriteMapper: FavouriteMapper,
    private val salaryDetailsMapper: SalaryDetailsMapper,
    private val favouriteFactory: SCFavouriteFactory
) {
    /**
     * Copies the entity into a full domain Listing. The application and favourite relations are
     * converted only when present; otherwise they become null. salaryDetails is not passed here,
     * so it takes the Listing constructor's default; only toListingModelFromApi fills it.
     */
    fun toListingModel(listingDb: SCListing) = Listing(serverId = listingDb.serverId,
                                                        country = listingDb.country,
                                                        id = listingDb.id,
                                                        title = listingDb.title,
                                                        companyName = listingDb.companyName,
                                                        companyLogoUrl = listingDb.companyLogoUrl,
                                                        datePosted = listingDb.datePosted,
                                                        dateExpire = listingDb.dateExpire,
                                                        dateOriginal = listingDb.dateOriginal,
                                                        description = listingDb.description,
                                                        location = listingDb.location,
                                                        salary = listingDb.salary,
                                                        workType = listingDb.workType,
                                                        contractType = listingDb.contractType,
                                                        latitude = listingDb.latitude,
                                                        longitude = listingDb.longitude,
                                                        externalUrl = listingDb.externalUrl,
                                                        isNew = listingDb.isNew(),
                                                        isRead = listingDb.isRead(),
                                                        applyStatus = listingDb.application?.run { applyStatusMapper.toApplyStatus(this) },
                                                        applyUrl = listingDb.applyUrl,
                                                        applyType = toContractTypeModel(listingDb.applyType),
                                                        favourite = listingDb.favourite?.run { favouriteMapper.mapDbToModel(this) },
                                                        remoteId = listingDb.remoteId,
                                                        languageCode = listingDb.languageCode,
                                                        timestamp = listingDb.timestamp,
                                                        salaryCurrency = listingDb.salaryCurrency,
                                                        shortDescription = listingDb.shortDescription,
                                                        tags = listingDb.tags,
                                                        workplace = toWorkplaceModel(listingDb.workplace),
                                                        category = listingDb.category,
                                                        source = listingDb.source,
                                                        url = listingDb.url,
                                                        rating = listingDb.rating,
                                                        labels = toListingLabelsList(listingDb.labels),
            )

    /**
     * Builds the lighter item model used for a section, tagging it with the given sectionType. The
     * entity's serverId becomes the item's id. The three date strings are parsed with toLong, so
     * "1700" becomes 1700L, while a string that is not a plain integer, such as "1.5", throws
     * NumberFormatException.
     */
    fun toListingSectionModel(listingDb: SCListing, sectionType: String) = ListingItemModel(id = listingDb.serverId,
                                                        title = listingDb.title,
                                                        country = listingDb.country,
                                                        timestamp = listingDb.timestamp,
                                                        companyName = listingDb.companyName,
                                                        companyLogoUrl = listingDb.companyLogoUrl,
                                                        datePosted = listingDb.datePosted.toLong(),
                                                        dateExpire = listingDb.dateExpire.toLong(),
                                                        dateOriginal = listingDb.dateOriginal.toLong(),
                                                        location = listingDb.location,
                                                        salary = listingDb.salary,
                                                        tags = listingDb.tags,
                                                        remoteId = listingDb.remoteId,
                                                        workplace = toWorkplaceModel(listingDb.workplace),
                                                        applyType = toContractTypeModel(listingDb.applyType),
                                                        sectionType = sectionType,
                                                        isFavourite = listingDb.isFavourite(),
                                                        isRead = listingDb.isRead(),
                                                        applyStatus = listingDb.application?.run { applyStatusMapper.toApplyStatus(this) },
                                                        rating = listingDb.rating,
                                                        labels = toListingLabelsList(listingDb.labels),
                                                        )

    /**
     * Reverses toListingSectionModel for storage. The item's id goes back into serverId, and each
     * Long date is stored as its decimal string, so 1700L is stored as "1700" and parses back
     * unchanged. Country is not part of the item, so the caller supplies it. It is used both for
     * the entity and for any favourite created below.
     */
    fun toListingDb(listingModel: ListingItemModel, country : String) = SCListing().apply {
        setServerId(listingModel.id)
        setTitle(listingModel.title)
        setCompanyName(listingModel.companyName)
        setCompanyLogoUrl(listingModel.companyLogoUrl)
        setDatePosted(listingModel.datePosted.toString())
        setDateExpire(listingModel.dateExpire.toString())
        setDateOriginal(listingModel.dateOriginal.toString())
        setLocation(listingModel.location)
        setSalary(listingModel.salary)
        setRemoteId(listingModel.remoteId)
        setCountry(country)
        setTags(listingModel.tags)
        setWorkplace(toWorkplaceDb(listingModel.workplace))
        // An item without applyStatus stores no application.
        setApplication(listingModel.applyStatus?.run { applyStatusMapper.toApplication(this) })
        setApplyType(toContractTypeDb(listingModel.applyType))
        // A favourite record is created only when the item is flagged as favourite; otherwise the
        // relation is set to null.
        setFavourite(if (listingModel.isFavourite) favouriteFactory.createFavourite(listingModel.id, country) else null)
        setRead(listingModel.isRead)
        setLabels(toListingLabels(listingModel.labels))
    }

    /**
     * Reverses toListingModel. Unlike the item-based toListingDb, it also copies the local id
     * alongside serverId.
     */
    fun toListingDbFromModel(listingModel: Listing) = SCListing().apply {
        setServerId(listingModel.serverId)
        setTitle(listingModel.title)
        setId(listingModel.id)
        setCompanyName(listingModel.companyName)
        setCompanyLogoUrl(listingModel.companyLogoUrl)
        setDatePosted(listingModel.datePosted)
        setDateExpire(listingModel.dateExpire)
        setDateOriginal(listingModel.dateOriginal)
        setDescription(listingModel.description)
        setLocation(listingModel.location)
        setSalary(listingModel.salary)
        setWorkType(listingModel.workType)
        setContractType(listingModel.contractType)
        // The values guarded by ?.run here and below (latitude, longitude, isNew, isRead,
        // timestamp, rating) are set only when non-null. A null in the model therefore leaves the
        // initial value of SCListing in place instead of overwriting it.
        listingModel.latitude?.run { setLatitude(this) }
        listingModel.longitude?.run { setLongitude(this) }
        setExternalUrl(listingModel.externalUrl)
        listingModel.isNew?.run { setNew(this) }
        listingModel.isRead?.run { setRead(this) }
        setApplication(listingModel.applyStatus?.run { applyStatusMapper.toApplication(this) })
        setApplyUrl(listingModel.applyUrl)
        setApplyType(toContractTypeDb(listingModel.applyType))
        setFavourite(listingModel.favourite?.run { favouriteMapper.mapModelToDb(this) })
        setRemoteId(listingModel.remoteId)
        setCountry(listingModel.country)
        setLanguageCode(listingModel.languageCode)
        listingModel.timestamp?.run { setTimestamp(this) }
        setSalaryCurrency(listingModel.salaryCurrency)
        setTags(listingModel.tags)
        setWorkplace(toWorkplaceDb(listingModel.workplace))
        setCategory(listingModel.category)
        setSource(listingModel.source)
        setSalaryCurrency(listingModel.salaryCurrency)
        setShortDescription(listingModel.shortDescription)
        setWorkplace(toWorkplaceDb(listingModel.workplace))
        setCategory(listingModel.category)
        setSource(listingModel.source)
        setUrl(listingModel.url)
        listingModel.rating?.run { setRating(this) }
        setLabels(toListingLabels(listingModel.labels))
    }

    /**
     * Country and language go into the SCListing constructor first. The mapOffer extension then
     * fills the remaining fields from the offer inside apply.
     */
    fun toOfferListingDb(offerApi: SCOfferApi, countryCode: String, languageCode: String) = SCListing(
            countryCode,
            languageCode
    ).apply { mapOffer(offerApi) }

    fun toListingDbFromApi(listingApi: ListingResponse, countryCode: String, languageCode: String) = SCListing(
            countryCode,
            languageCode
    ).apply {
        // setNew(true) runs after mapListing, so a listing built from an API response ends up
        // marked new whatever mapListing wrote.
        mapListing(listingApi.data)
        setNew(true)
    }

    /**
     * When listingApi.applyType is null, parsing it gives null here.
     * Favourite and applyStatus are left unset.
     */
    fun toListingModelFromApi(response: ListingResponse, countryCode: String, languageCode: String, isNew: Boolean) = response.data.let { listingApi -> Listing(
        serverId = listingApi.id,
            country = countryCode,
            title = listingApi.title,
            companyName = listingApi.companyName,
            companyLogoUrl = listingApi.companyLogoUrl,
            datePosted = listingApi.datePosted,
            dateExpire = listingApi.dateExpire,
            dateOriginal = listingApi.dateOriginal,
            description = listingApi.content,
            location = listingApi.location,
            salary = listingApi.salary,
            workType = listingApi.employmentType,
            latitude = listingApi.latitude,
            longitude = listingApi.longitude,
            isNew = isNew,
            applyUrl = listingApi.applyUrl,
            applyType = toContractTypeModel(toApplyType(listingApi.applyType)),
            languageCode = languageCode,
            category = listingApi.jobCategory,
            source = listingApi.sourceSiteId,
            url = listingApi.url,
            salaryDetails = salaryDetailsMapper.mapSalaryDetails(listingApi.salaryDetails),
            labels = listingApi.listingLabels,
    ) }

    /**
     * Builds a minimal listing for a job application. Only the listing id, title, company and logo
     * come from the response, and the listing is marked not new. ApplyStatusMapper builds the
     * application record from the response and the given id, which may be null.
     */
    fun toApplicationListingDb(apiApplication: JobApplicationApi, countryCode: String, id: String?) = SCListing().apply {
        setServerId(apiApplication.listingId)
        setTitle(apiApplication.listingTitle)
        setCompanyName(apiApplication.companyName)
        setCompanyLogoUrl(apiApplication.companyLogoUrl)
        setNew(false)
        setCountry(countryCode)
        setApplication(applyStatusMapper.toApplicationFromApi(id, apiApplication))
    }

    /**
     * Converts by constant name. null maps to null. An ApplyMethod whose name does not exist in
     * ApplyType makes valueOf throw IllegalArgumentException; for example, stored constant X
     * becomes ApplyType.X only if ApplyType also declares X.
     */
    fun toContractTypeModel(contractTypeDb: ApplyMethod?) =
                contractTypeDb?.let { ApplyType.valueOf(it.name) }

    /**
     * Works the same as toContractTypeModel, in the other direction.
     */
    fun toContractTypeDb(applyType: ApplyType?) = applyType?.let { ApplyMethod.valueOf(it.name) }

    /**
     * Matches workplace constants by name, as the apply-type helpers do; null stays null, and an
     * unmatched name throws.
     */
    fun toWorkplaceModel(workplaceDb: WorkplaceDb?) =
        workplaceDb?.let { WorkplaceModel.valueOf(it.name) }

    /**
     * Reverses toWorkplaceModel by name, with the same null and mismatch behaviour.
     */
    fun toWorkplaceDb(workplaceModel: WorkplaceModel?) =
        workplaceModel?.let { WorkplaceDb.valueOf(it.name) }
}
