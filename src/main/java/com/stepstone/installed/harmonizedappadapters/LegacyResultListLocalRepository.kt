/*
 * Implements result-list actions on top of legacy use cases. Saving a favourite converts the
 * JobAdDetails into a ListingModel: null strings become empty text, dates become epoch-millisecond
 * strings, labels are renamed and the stored country is attached. Unsaving goes through the
 * saved-status use case with isSaved false. Filter updates run a Completable on the IO scheduler
 * and suspend until it completes.
 */
package com.stepstone.installed.harmonizedappadapters

import app.account.ChangeSaveStatusParams
import com.stepstone.base.domain.interactor.ChangeSavedStatusForJobAdUseCase
import com.stepstone.base.domain.interactor.SaveFavouriteJobAdUseCase
import com.stepstone.feature.resultlist.domain.interactor.UpdateFiltersUseCase
import io.reactivex.schedulers.Schedulers
import java.time.OffsetDateTime
import java.time.format.DateTimeParseException
import javax.inject.Inject
import javax.inject.Singleton
import app.jobsearch.JobAdDetails
import kotlinx.coroutines.rx2.await
import app.log.Logger
import app.listing2.ListingModel
import app.listing2.ResultsMode
import app.data.repository.PreferencesStorage
import resultlist.ResultListRepository

/**
 * LegacyResultListLocalRepository is the legacy app implementation of the ResultListRepository interface.
 *
 */
@Singleton
class LegacyResultListLocalRepository @Inject constructor(
    private val saveFavouriteJobAdUseCase: SaveFavouriteJobAdUseCase,
    private val changeSavedStatusForJobAdUseCase: ChangeSavedStatusForJobAdUseCase,
    private val updateFiltersUseCase: UpdateFiltersUseCase,
    private val preferencesRepository: PreferencesStorage,
) : ResultListRepository {

    companion object {}

    override suspend fun saveFavouriteJobAd(jobAdDetails: JobAdDetails) {
        saveFavouriteJobAdUseCase.execute(mapToJobAd(jobAdDetails))
    }

    override fun unsaveJobAd(jobAdId: String) {
        changeSavedStatusForJobAdUseCase.execute(ChangeSaveStatusParams(isSaved = false, jobAdId = jobAdId))
    }

    override suspend fun updateFilters(filters: Map<String, String>) {
        updateFiltersUseCase.createCompletable(filters).subscribeOn(Schedulers.io()).await()
    }

    private fun mapToJobAd(jobAdDetails: JobAdDetails): ListingModel {
        return ListingModel(
            serverId = jobAdDetails.id,
            countryCode = preferencesRepository.getCountry(),
            title = jobAdDetails.title ?: "",
            companyName = jobAdDetails.companyName ?: "",
            companyLogoUrl = jobAdDetails.companyLogoUrl ?: "",
            datePosted = parseDateToEpochMillis(jobAdDetails.postedDate),
            dateExpire = parseDateToEpochMillis(jobAdDetails.expiryDate),
            location = jobAdDetails.location ?: "",
            listingLabels = mapLabels(jobAdDetails.labels),
            type = ResultsMode.DEFAULT,
        )
    }

    /**
     * Labels outside the three known names are dropped, while the order and duplicates of known
     * ones are kept. For example, [QUICK_APPLY, FOO, WORK_FROM_HOME_POSSIBLE] becomes [EASY_APPLY,
     * REMOTE].
     */
    private fun mapLabels(labels: List<String>): List<String> = buildList {
        labels.forEach { label ->
            when (label) {
                "QUICK_APPLY" -> add("EASY_APPLY")
                "NO_COVER_LETTER" -> add("NO_COVER_LETTER")
                "WORK_FROM_HOME_POSSIBLE" -> add("REMOTE")
            }
        }
    }

    private fun parseDateToEpochMillis(date: String?): String? {
        // Null or blank input returns null before any parsing.
        if (date.isNullOrBlank()) return null

        return try {
            // Spaces are turned into plus signs first, so an offset written with a space, such as
            // " 02:00", is read as +02:00.
            val offsetDateTime = OffsetDateTime.parse(date.replace(" ", "+"))
            offsetDateTime.toInstant().toEpochMilli().toString()
        } catch (e: DateTimeParseException) {
            Logger.warn(e, "Failed to parse datetime: $date")
            null
        } catch (e: IllegalArgumentException) {
            Logger.warn(e, "Invalid datetime format: $date")
            null
        }
    }
}
