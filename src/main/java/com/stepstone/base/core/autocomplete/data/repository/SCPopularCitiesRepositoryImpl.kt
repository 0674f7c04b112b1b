/*
 * Serves a fixed list of popular cities as autocomplete suggestions, choosing a string-array
 * resource by the country code stored in preferences. Each array entry becomes an AutoSuggestModel
 * tagged with the geocity type. Countries without a dictionary get an empty list. The class is
 * bound as the RecentSuggestionProvider, so callers asking for recent suggestions receive these
 * static per-country cities.
 */
package com.stepstone.base.core.autocomplete.data.repository

import android.app.Application
import app.data.repository.PreferencesStorage
import app.listing2.AutoSuggestModel
import strings.PopularCitiesStringIds
import suggest.RecentSuggestionProvider
import javax.inject.Singleton
import toothpick.InjectConstructor

@InjectConstructor
@Singleton
class SCPopularCitiesRepositoryImpl(private val application: Application, private val preferencesRepository: PreferencesStorage) : RecentSuggestionProvider {
    companion object {
        /**
         * Type tag attached to every suggestion built from the resource arrays.
         */
        private const val GEOCITY = "geocity"
    }

    override fun getRecentSuggestions(): List<AutoSuggestModel> {
        // Matching is exact string equality, so a code such as "DE" or any unlisted country falls
        // to else and yields no suggestions at all.
        return when (preferencesRepository.getCountry()) {
            "at" -> getCitiesFromResources(PopularCitiesStringIds.autosuggest_location_popular_cities_dictionary_at)
            "be" -> getCitiesFromResources(PopularCitiesStringIds.autosuggest_location_popular_cities_dictionary_be)
            "de" -> getCitiesFromResources(PopularCitiesStringIds.autosuggest_location_popular_cities_dictionary_de)
            "es" -> getCitiesFromResources(PopularCitiesStringIds.autosuggest_location_popular_cities_dictionary_es)
            "fr" -> getCitiesFromResources(PopularCitiesStringIds.autosuggest_location_popular_cities_dictionary_fr)
            "gb" -> getCitiesFromResources(PopularCitiesStringIds.autosuggest_location_popular_cities_dictionary_gb)
            "lu" -> getCitiesFromResources(PopularCitiesStringIds.autosuggest_location_popular_cities_dictionary_lu)
            "nl" -> getCitiesFromResources(PopularCitiesStringIds.autosuggest_location_popular_cities_dictionary_nl)
            "pt" -> getCitiesFromResources(PopularCitiesStringIds.autosuggest_location_popular_cities_dictionary_pt)
            "za" -> getCitiesFromResources(PopularCitiesStringIds.autosuggest_location_popular_cities_dictionary_za)
            else -> emptyList()
        }

    }

    private fun getCitiesFromResources(intRes: Int): List<AutoSuggestModel> {
        // Keeps the resource's entry order, one model per entry; an empty array gives an empty
        // list.
        return application.resources.getStringArray(intRes).map { AutoSuggestModel(it, GEOCITY) }.toList()
    }
}
