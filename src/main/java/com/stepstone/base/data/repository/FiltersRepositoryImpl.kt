/*
 * Refreshes and reads the locally stored search filters for the user's country and language. A
 * refresh fetches form fields from the network, keeps only valid ones, strips option children from
 * multi-select lists, maps each to a FilterSection carrying its position, then deletes the stored
 * rows for that locale and writes the new ones one by one. Reads query the DAO with the country
 * from preferences and the language derived from it. The network and database calls block inside
 * fromCallable, so the thread they run on depends on where the caller subscribes.
 */
package com.stepstone.base.data.repository

import com.stepstone.base.api.FormField
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.FilterSection
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.feature.filters.presentation.mapper.SCFiltersMapper
import com.stepstone.base.util.SCLocaleUtil
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import app.data.repository.FiltersRepository
import com.stepstone.base.domain.repository.PreferencesRepository
import toothpick.InjectConstructor

@InjectConstructor
class FiltersRepositoryImpl(
    private val requestFactory: SCRequestFactory,
    private val requestManager: SCNetworkRequestManager,
    private val filtersMapper: SCFiltersMapper,
    private val preferencesRepository: PreferencesRepository,
    private val localeUtil: SCLocaleUtil,
    private val databaseHelper: SCDatabaseHelper
) : FiltersRepository {

    /**
     * Country and language are read once and used for both the mapped rows and the delete, so
     * the same locale is deleted and saved.
     */
    override fun refreshFilters(): Completable {
        val country = getCountryCode()
        val language = getLanguageCode()
        // A failed fetch errors before deleteFilters runs, so the old rows survive; a failed save
        // leaves the locale partly written because the delete has already completed. An empty
        // valid list still deletes the locale and saves nothing.
        return fetchFilterItems(country, language)
            .flatMapObservable { filters ->
                deleteFilters(country, language)
                    .andThen(Observable.fromIterable(filters))
            }
            .flatMapCompletable { saveToDatabase(it) }
    }

    override fun getStoredFilters(): Single<List<FilterSection>> =
        Single.fromCallable { loadStoredFilters() }

    private fun fetchFilterItems(country: String, language: String): Single<List<FilterSection>> =
        Single.fromCallable { fetchRemoteFilters() }
            .map { mapToDatabaseFilters(it, country, language) }

    private fun fetchRemoteFilters(): List<FormField> {
        val request = requestFactory.createFiltersRequest()
        // The request runs synchronously here; an exception it throws becomes the Single's error
        // through fromCallable.
        val filters = requestManager.get(request)
            .data
            .filters

        // only filters with a supported type, a label and options are kept
        val validFilters = filters.filter { isValidFilter(it) }
        for (filter in validFilters) {
            clearOptionChildren(filter)
        }
        return validFilters
    }

    private fun loadStoredFilters(): List<FilterSection> =
        databaseHelper.filtersDao.queryFilters(getCountryCode(), getLanguageCode())

    private fun getCountryCode(): String = preferencesRepository.getCountry()

    /**
     * Language comes from the locale data of the stored country, so it reads the country again;
     * loadStoredFilters therefore reads preferences twice.
     */
    private fun getLanguageCode() = localeUtil.getLocaleData(getCountryCode()).languageCode

    private fun isValidFilter(filter: FormField): Boolean {
        val hasSupportedType = FormField.isSupportedType(filter.type)
        // Example: a supported type with label "  " fails as blank, and one with an empty options
        // list fails as empty.
        return hasSupportedType && !filter.label.isNullOrBlank() && !filter.options.isNullOrEmpty()
    }

    private fun clearOptionChildren(filter: FormField) {
        // Only "list-multi" filters are changed; children are cleared in place on the fetched
        // objects, so the mapped sections carry options without nested children.
        val isMultiList = filter.type == "list-multi"
        if (isMultiList) {
            val options = filter.options
            if (options != null) {
                for (option in options) {
                    val children = option.children
                    if (!children.isNullOrEmpty()) {
                        option.children?.clear()
                    }
                }
            }
        }
    }

    /**
     * The index is the position among the valid filters: if the response has three fields and the
     * second is invalid, the kept ones get 0 and 1.
     */
    private fun mapToDatabaseFilters(
        filters: List<FormField>,
        country: String,
        language: String
    ): List<FilterSection> =
        filters.mapIndexed { index, filter ->
            filtersMapper.mapToFilterModel(filter, index, country, language)
        }

    /**
     * Writes a single section; refreshFilters calls this once for each section emitted after the
     * delete.
     */
    private fun saveToDatabase(filter: FilterSection): Completable =
        Completable.fromCallable {
            databaseHelper.filtersDao
                .createOrUpdate(filter)
        }

    private fun deleteFilters(country: String, language: String): Completable =
        Completable.fromCallable { deleteFiltersNow(country, language) }

    private fun deleteFiltersNow(country: String, language: String) {
        databaseHelper.filtersDao
            .deleteFilters(country, language)
    }
}
