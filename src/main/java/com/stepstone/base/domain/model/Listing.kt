package com.stepstone.base.domain.model

import app.listing2.ApplyType
import app.listing2.FavouriteModel
import app.listing2.SalaryDetailsModel
import java.io.Serializable

/**
 * A single listing as the domain layer sees it, built from the stored SCListing row or from the
 * listing response; id is the local database id.
 */
data class Listing(
    val serverId: String,
    val country: String? = null,
    var id: String? = null,
    val title: String? = null,
    val companyName: String? = null,
    val companyLogoUrl: String? = null,
    val datePosted: String? = null,
    val dateExpire: String? = null,
    val dateOriginal: String? = null,
    val description: String? = null,
    val location: String? = null,
    val salary: String? = null,
    val workType: String? = null,
    val contractType: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val externalUrl: String? = null,
    val isNew: Boolean? = null,
    val isRead: Boolean? = null,
    var applyStatus: ApplyStatus? = null,
    val applyUrl: String? = null,
    val applyType: ApplyType? = null,
    val favourite: FavouriteModel? = null,
    val remoteId: String? = null,
    val languageCode: String? = null,
    val timestamp: Long? = null,
    val salaryCurrency: String? = null,
    val shortDescription: String? = null,
    val tags: String? = null,
    val workplace: WorkplaceModel? = null,
    val category: String? = null,
    val source: String? = null,
    val url: String? = null,
    val rating: Float? = null,
    val labels: List<String> = emptyList(),
    val salaryDetails: SalaryDetailsModel? = null
) : Serializable {

    val countryCode: String?
        get() = country

    /**
     * The local database id, written back after the listing is stored.
     */
    var dbId: String?
        get() = id
        set(value) {
            id = value
        }

    val isApplied: Boolean
        get() = applyStatus?.isApplied == true

    val isFavourite: Boolean
        get() = favourite != null

    /**
     * "0" counts as expired; any other value is epoch milliseconds compared with now.
     */
    val isExpired: Boolean
        get() = dateExpire != null && (dateExpire == "0" || (dateExpire.toLongOrNull() ?: Long.MAX_VALUE) < System.currentTimeMillis())
}
