/*
 * Reads filter sections for the current country and language from the local database and rebuilds
 * them from the network. The country comes from stored preferences and the language from the
 * locale matching that country, and both are looked up again at each call. refreshFilters fetches
 * form fields in a blocking request inside a Single and keeps only supported fields with an id and
 * options. It then strips nested options from multi-select items and maps the fields to sections
 * by position. Finally it deactivates the stored sections for that country and language and saves
 * each new one. No scheduler is applied here, so the work runs on whatever thread subscribes.
 */
package com.stepstone.feature.filters.data.repository

import app.api.response.FiltersResponse
import app.data.repository.FiltersRepository
import app.data.repository.PreferencesStorage
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import com.stepstone.base.api.FormField
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.FilterSection
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.feature.filters.presentation.mapper.SCFiltersMapper
import toothpick.InjectConstructor

@InjectConstructor
class FiltersRepositoryImpl(private val requestFactory: SCRequestFactory,
                            private val requestManager: SCNetworkRequestManager,
                            private val filtersMapper: SCFiltersMapper,
                            private val preferencesRepository: PreferencesStorage,
                            private val localeUtil: SCLocaleUtil,
                            private val databaseHelper: SCDatabaseHelper) : FiltersRepository {

    /**
     * Passes false as the third query argument, where getAllFilters passes true; the query runs
     * lazily, only when the Single is subscribed.
     */
    override fun getCachedFilters(): Single<List<FilterSection>> {
        return Single.fromCallable {
            databaseHelper.sectionDao.findVisibleSections(getCountryCodeValue(), getLanguageCodeValue(), false)
        }
    }

    override fun getAllFilters(): Single<List<FilterSection>> {
        return Single.fromCallable {
            databaseHelper.sectionDao.findVisibleSections(getCountryCodeValue(), getLanguageCodeValue(), true)
        }
    }

    /**
     * The country and language are captured once here, so the mapping and the deactivation both
     * use the same pair.
     */
    override fun refreshFilters(): Completable {
        val countryCode = getCountryCodeValue()
        val languageCode = getLanguageCodeValue()
        // Deactivation only starts after the fetch and mapping succeed, so a failed request leaves
        // the stored sections untouched. Each section then gets its own save Completable, and the
        // result completes after all saves finish or errors on the first failure.
        return fetchFilterItems(countryCode, languageCode)
                .flatMapObservable { items ->
                    deleteFilters(countryCode = countryCode, languageCode = languageCode)
                            .andThen(Observable.fromIterable(items))
                }
                .flatMapCompletable { filter -> saveToDatabase(filter) }
    }

    private fun fetchFilterItems(countryCode: String, languageCode: String): Single<List<FilterSection>> =
            Single.fromCallable { fetchFilterList() }
                    .map { items -> toFilterEntities(items, countryCode, languageCode) }

    private fun deleteFilters(countryCode: String, languageCode: String): Completable {
        return Completable.fromCallable {
            databaseHelper.sectionDao.deactivateForCountryAndLanguage(countryCode, languageCode)
        }
    }

    /**
     * The index is counted after filtering, so kept fields get consecutive numbers. For example,
     * the third kept field is passed index 2 even if fields before it were dropped.
     */
    private fun toFilterEntities(formFields: List<FormField>, countryCode: String, languageCode: String): List<FilterSection> {
        return formFields.mapIndexed { index, formField -> filtersMapper.createFilterSection(formField, index, countryCode, languageCode) }
    }

    private fun fetchFilterList(): List<FormField> {
        val request = requestFactory.createFiltersRequest()
        // This is a blocking network call, and the Single fails if the response data cannot be
        // cast to FiltersResponse.
        val response = requestManager.executeSync(request).data as FiltersResponse
        // The filter keeps fields for which isEmptyFilter returns true, that is, supported fields
        // with an id and at least one option.
        val formFields = response.filters.filter { filter -> isEmptyFilter(filter) }
        // This mutates the kept fields in place before they are mapped to sections.
        formFields.forEach { filter -> clearEmptyOptions(filter) }
        return formFields
    }

    private fun saveToDatabase(filterSection: FilterSection): Completable =
            Completable.fromCallable { databaseHelper.sectionDao.createOrUpdate(filterSection) }

    private fun getCountryCodeValue(): String {
        return preferencesRepository.getCountry()
    }

    private fun getLanguageCodeValue(): String {
        // The language is derived from the stored country, so changing the country can change both
        // query keys.
        return localeUtil.findLanguageMatchingLocale(getCountryCodeValue()).languageCode
    }

    // True for a supported filter type that has an id and at least one option.
    private fun isEmptyFilter(formField: FormField): Boolean {
        return if (FormField.isSupportedType(formField.type)) {
            !formField.id.isNullOrBlank() && !formField.items.isNullOrEmpty()
        } else {
            false
        }
    }

    // Drops the nested options of the items of a multi-select filter.
    private fun clearEmptyOptions(formField: FormField) {
        // Only the list-multi type is touched, and other types keep their nested items. A null
        // item list is skipped through the safe call.
        if (formField.type == "list-multi") {
            val options = formField.items
            options?.forEach {
                val subOptions = it.items
                if (subOptions?.isNotEmpty() == true) {
                    subOptions.clear()
                }
            }
        }
    }
}
