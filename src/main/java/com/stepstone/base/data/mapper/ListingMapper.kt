/*
 * Translates job listings between the API payloads, the list-layer ListingModel and the stored
 * SCListing/JobListing entities, handing apply status, favourites, salary details and recruiter
 * contact to their own mappers. Enum fields cross layers by constant name, and nested values that
 * are null stay null. Entity builders start from a fresh SCListing, optionally seeded with country
 * and language, and then fill fields on it. The appendAdobe functions decorate a model's url and
 * applyUrl through the web tracking provider; their Rx wrappers hand back the original listing on
 * any error.
 */
package com.stepstone.base.data.mapper

import io.reactivex.Maybe
import io.reactivex.Single
import com.stepstone.base.api.ApplicationItemApi
import com.stepstone.base.api.ConsolidatedSaveJobItemApi
import com.stepstone.base.api.ListingApi
import com.stepstone.base.api.SCOfferApi
import com.stepstone.base.core.tracking.web.AdobeCatalystWebTrackingProvider
import com.stepstone.base.db.model.ApplyMethod
import com.stepstone.base.db.model.DisplayMode
import com.stepstone.base.db.model.JobListing
import com.stepstone.base.db.model.SCListing
import com.stepstone.base.db.model.factory.SCFavouriteFactory
import app.listing2.ApplyType
import app.listing2.ListingModel
import app.listing2.ResultsMode
import kotlinx.coroutines.Dispatchers
import mapping2.mapConsolidatedSavedJob
import mapping2.mapListing
import mapping2.mapOffer
import mapping2.toApplyType
import mapping2.toListingLabels
import mapping2.toListingLabelsList
import mapping2.toListingType
import kotlinx.coroutines.rx2.rxMaybe
import kotlinx.coroutines.rx2.rxSingle
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class ListingMapper internal constructor(
    private val applyStatusMapper: ApplyStatusMapper,
    private val favouriteMapper: FavouriteMapper,
    private val salaryDetailsMapper: SalaryDetailsMapper,
    private val recruiterContactMapper: RecruiterContactMapper,
    private val favouriteFactory: SCFavouriteFactory,
    private val webTrackingProvider: AdobeCatalystWebTrackingProvider
) {

    /**
     * Country and language come from the caller rather than the payload. The raw apply type and
     * listing type go through toApplyType and toListingType first, then by name into the model
     * enums. Fields known only locally, such as localId, applyStatus, favourite and wasSeen, are
     * left at the model defaults.
     */
    fun mapListingApiToModel(
        listingApi: ListingApi,
        countryCode: String,
        languageCode: String,
        isUpToDate: Boolean
    ): ListingModel {
        // salaryDetails is mapped only when present, while the recruiter is always passed on and
        // comes back null unless it has an email or a phone number.
        return ListingModel(
            serverId = listingApi.id,
            countryCode = countryCode,
            title = listingApi.title,
            companyName = listingApi.companyName,
            companyLogoUrl = listingApi.companyLogoUrl,
            datePosted = listingApi.datePosted,
            dateExpire = listingApi.dateExpire,
            dateOriginal = listingApi.dateOriginal,
            url = listingApi.url,
            location = listingApi.location,
            salary = listingApi.salary,
            shortUrl = listingApi.shortUrl,
            content = listingApi.content,
            latitude = listingApi.latitude,
            longitude = listingApi.longitude,
            sectorType = listingApi.sectorType,
            isUpToDate = isUpToDate,
            applyUrl = listingApi.applyUrl,
            applyType = mapApplyTypeToModel(toApplyType(listingApi.applyType)),
            sector = listingApi.sector,
            languageCode = languageCode,
            companyId = listingApi.companyId,
            zipAndRegion = listingApi.zipAndRegion,
            jobCategory = listingApi.jobCategory,
            employmentType = listingApi.employmentType,
            type = mapListingTypeToModel(toListingType(listingApi.type)),
            sourceSiteId = listingApi.sourceSiteId,
            jobCountryCode = listingApi.jobCountry,
            customerType = listingApi.customerType,
            listingPerformance = listingApi.listingPerformance,
            salaryDetails = listingApi.salaryDetails?.let { salaryDetailsMapper.mapSalaryDetails(it) },
            listingLabels = listingApi.listingLabels,
            integrationStatus = listingApi.integrationStatus,
            recruiterContact = recruiterContactMapper.mapRecruiterContactApi(listingApi.recruiter)
        )
    }

    /**
     * Unlike the API path, this fills localId, wasSeen, applyStatus and favourite from the row. It
     * leaves salaryDetails, recruiterContact and integrationStatus at the model defaults because
     * they are not read from the entity here.
     */
    fun mapListingDbToModel(listingDb: JobListing): ListingModel {
        return ListingModel(
            serverId = listingDb.serverId,
            localId = listingDb.id,
            title = listingDb.title,
            companyName = listingDb.companyName,
            companyLogoUrl = listingDb.companyLogoUrl,
            datePosted = listingDb.datePosted,
            dateExpire = listingDb.dateExpire,
            dateOriginal = listingDb.dateOriginal,
            url = listingDb.url,
            location = listingDb.location,
            salary = listingDb.salary,
            shortUrl = listingDb.shortUrl,
            content = listingDb.content,
            latitude = listingDb.latitude,
            longitude = listingDb.longitude,
            sectorType = listingDb.sectorType,
            isUpToDate = listingDb.isUpToDate,
            wasSeen = listingDb.isSeen,
            applyStatus = listingDb.applyStatus?.let { applyStatusMapper.mapDbToModel(it) },
            applyUrl = listingDb.applyUrl,
            applyType = mapApplyTypeToModel(listingDb.applyType),
            favourite = listingDb.favourite?.let { favouriteMapper.mapDbToModel(it) },
            sector = listingDb.sector,
            countryCode = listingDb.countryCode,
            languageCode = listingDb.languageCode,
            companyId = listingDb.companyId,
            zipAndRegion = listingDb.zipAndRegion,
            jobCategory = listingDb.jobCategory,
            employmentType = listingDb.employmentType,
            type = mapListingTypeToModel(listingDb.type),
            sourceSiteId = listingDb.source,
            jobCountryCode = listingDb.jobCountryCode,
            customerType = listingDb.customerType,
            listingPerformance = listingDb.listingPerformance,
            listingLabels = toListingLabelsList(listingDb.listingLabels)
        )
    }

    /**
     * Acts as a name-based enum bridge: null gives null, and a constant present in ApplyMethod but
     * missing from ApplyType makes valueOf throw IllegalArgumentException. mapListingTypeToModel
     * and the two ToDb functions follow the same rule.
     */
    fun mapApplyTypeToModel(applyType: ApplyMethod?): ApplyType? {
        return applyType?.let { ApplyType.valueOf(it.name) }
    }

    fun mapListingTypeToModel(type: DisplayMode?): ResultsMode? {
        return type?.let { ResultsMode.valueOf(it.name) }
    }

    /**
     * Starts from a default SCListing, so salaryDetails and recruiterContact from the model are
     * not persisted.
     */
    fun mapListingModelToDb(listingModel: ListingModel): SCListing {
        // Model fields that are nullable (latitude, longitude, isUpToDate, wasSeen, companyId,
        // listingPerformance) are assigned only when non-null, so a null keeps the SCListing
        // default instead of overwriting it.
        return SCListing().also {
            it.serverId = listingModel.serverId
            it.title = listingModel.title
            // localId is filled only by mapListingDbToModel among these functions, so a model read
            // from the database maps back onto its row id. A model from mapListingApiToModel
            // carries its default localId.
            it.id = listingModel.localId
            it.companyName = listingModel.companyName
            it.companyLogoUrl = listingModel.companyLogoUrl
            it.datePosted = listingModel.datePosted
            it.dateExpire = listingModel.dateExpire
            it.dateOriginal = listingModel.dateOriginal
            it.url = listingModel.url
            it.location = listingModel.location
            it.salary = listingModel.salary
            it.shortUrl = listingModel.shortUrl
            it.content = listingModel.content
            listingModel.latitude?.let { latitude -> it.latitude = latitude }
            listingModel.longitude?.let { longitude -> it.longitude = longitude }
            it.sectorType = listingModel.sectorType
            listingModel.isUpToDate?.let { isUpToDate -> it.isUpToDate = isUpToDate }
            listingModel.wasSeen?.let { isSeen -> it.isSeen = isSeen }
            // applyStatus and favourite are rebuilt through their mappers, including their local
            // ids when set; a null on the model stores a null reference.
            it.applyStatus = listingModel.applyStatus?.let { applyStatus -> applyStatusMapper.mapModelToDb(applyStatus) }
            it.applyUrl = listingModel.applyUrl
            it.applyType = mapApplyTypeToDb(listingModel.applyType)
            it.favourite = listingModel.favourite?.let { favourite -> favouriteMapper.mapModelToDb(favourite) }
            it.sector = listingModel.sector
            it.countryCode = listingModel.countryCode
            it.languageCode = listingModel.languageCode
            listingModel.companyId?.let { companyId -> it.companyId = companyId }
            it.zipAndRegion = listingModel.zipAndRegion
            it.employmentType = listingModel.employmentType
            it.type = mapListingTypeToDb(listingModel.type)
            it.source = listingModel.sourceSiteId
            it.jobCountryCode = listingModel.jobCountryCode
            it.zipAndRegion = listingModel.zipAndRegion
            it.jobCategory = listingModel.jobCategory
            it.type = mapListingTypeToDb(listingModel.type)
            it.source = listingModel.sourceSiteId
            it.jobCountryCode = listingModel.jobCountryCode
            it.customerType = listingModel.customerType
            listingModel.listingPerformance?.let { listingPerformance -> it.listingPerformance = listingPerformance }
            // listingLabels goes back through toListingLabels, the counterpart of
            // toListingLabelsList used when reading from the entity.
            it.listingLabels = toListingLabels(listingModel.listingLabels)
        }
    }

    fun mapListingTypeToDb(typeModel: ResultsMode?): DisplayMode? {
        return typeModel?.let { DisplayMode.valueOf(it.name) }
    }

    fun mapApplyTypeToDb(applyTypeModel: ApplyType?): ApplyMethod? {
        return applyTypeModel?.let { ApplyMethod.valueOf(it.name) }
    }

    fun mapOfferApiToDb(
        offerApi: SCOfferApi,
        countryCode: String,
        languageCode: String
    ): JobListing {
        // The constructor seeds country and language, then the mapOffer extension fills the offer
        // fields; the SCListing is returned through its JobListing type.
        return SCListing(
            countryCode,
            languageCode
        ).also {
            it.mapOffer(offerApi)
        }
    }

    /**
     * Builds a partial listing from an application entry, filling only server id, title, company
     * name and logo, country and an apply status.
     */
    fun mapApplicationToDb(
        apiApplication: ApplicationItemApi,
        countryCode: String
    ): JobListing {
        return SCListing().also {
            it.serverId = apiApplication.listingId
            it.title = apiApplication.listingTitle
            it.companyName = apiApplication.companyName
            it.companyLogoUrl = apiApplication.companyLogoUrl
            // Only summary fields are filled here, and isUpToDate = false records that, in
            // contrast with mapListingApiToDb, which sets it to true.
            it.isUpToDate = false
            it.countryCode = countryCode
            // Attaching the apply status here means every listing built from the applications list
            // is stored as already applied.
            it.applyStatus = applyStatusMapper.mapApiApplication(apiApplication)
        }
    }

    fun mapListingApiToDb(
        listingApi: ListingApi,
        countryCode: String,
        languageCode: String
    ): JobListing {
        return SCListing(
            countryCode,
            languageCode
        ).also {
            it.mapListing(listingApi)
            // Set after mapListing so that a full payload ends up marked up to date, whatever the
            // extension leaves in isUpToDate.
            it.isUpToDate = true
        }
    }

    fun mapConsolidatedSavedJobs(
        consolidatedSavedJobsApi: ConsolidatedSaveJobItemApi,
        countryCode: String,
        languageCode: String
    ): JobListing {
        return SCListing(
            countryCode,
            languageCode
        ).also {
            // Follows the same pattern as mapOfferApiToDb: the constructor sets country and
            // language, then the extension copies the saved-job payload and is also given
            // countryCode.
            it.mapConsolidatedSavedJob(consolidatedSavedJobsApi, countryCode)
        }
    }

    /**
     * Runs the suspend variant on Dispatchers.IO for Rx callers. Because onErrorResumeNext takes a
     * ready Single, a failure in the tracking provider reaches subscribers as the original listing
     * rather than as an error.
     */
    fun appendAdobeSiteCatalystIdentitySingle(listing: ListingModel): Single<ListingModel> {
        // falls back to the unchanged listing
        return rxSingle(Dispatchers.IO) { appendAdobeSiteCatalystIdentity(listing) }
            .onErrorResumeNext(Single.just(listing))
    }

    /**
     * Maybe counterpart of the Single wrapper; the suspend function never returns null, so this
     * emits either the decorated or the original listing and never completes empty.
     */
    fun appendAdobeSiteCatalystIdentityMaybe(listing: ListingModel): Maybe<ListingModel> {
        // falls back to the unchanged listing
        return rxMaybe(Dispatchers.IO) { appendAdobeSiteCatalystIdentity(listing) }
            .onErrorResumeNext(Maybe.just(listing))
    }

    /**
     * Calls the tracking provider once for url and then once for applyUrl. copy keeps every other
     * field, and if either call throws, no partially decorated listing is returned.
     */
    suspend fun appendAdobeSiteCatalystIdentity(listing: ListingModel): ListingModel {
        val urlWithVisitorInfo = webTrackingProvider.getUrlWithAdobeVisitorInfo(listing.url)
        val applyUrlWithVisitorInfo = webTrackingProvider.getUrlWithAdobeVisitorInfo(listing.applyUrl)

        return listing.copy(url = urlWithVisitorInfo, applyUrl = applyUrlWithVisitorInfo)
    }

}
