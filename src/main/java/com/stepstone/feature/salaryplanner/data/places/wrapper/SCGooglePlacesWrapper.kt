/*
 * Wraps the Places SDK autocomplete call in an RxJava Single that finds city predictions limited
 * to one country. Callers must call initialize with an API key before the first search. A search
 * builds a request from the country, the shared session token, the cities type filter and the
 * query. The task's success is then turned into place entities and its failure into an error.
 */
package com.stepstone.feature.salaryplanner.data.places.wrapper

import android.app.Application
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.PlaceTypes
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.stepstone.feature.salaryplanner.model.places.entity.PlaceEntity
import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import java.util.Locale
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCGooglePlacesWrapper(private val application: Application) {

    /**
     * Built lazily on the first search and then reused for every later one by this singleton.
     */
    private val client by lazy { Places.createClient(application) }

    // one session token is shared by all requests of this instance
    private val sessionToken by lazy { AutocompleteSessionToken.newInstance() }

    fun initialize(apiKey: String) {
        Places.initializeWithNewPlacesApiEnabled(application, apiKey)
    }

    fun searchCities(countryCode: String, cityQuery: String) =
        findPredictions(countryCode, cityQuery, PlaceTypes.CITIES)

    private fun findPredictions(
        countryCode: String,
        cityQuery: String,
        filter: String
    ) = Single.create(SingleOnSubscribe<List<PlaceEntity>> { emitter ->
        val request = buildRequest(countryCode, cityQuery, filter)

        // The task's listeners complete the Single: success converts the predictions into
        // entities, and failure forwards the exception as the Single's error.
        client.findAutocompletePredictions(request).also {
            it.addOnSuccessListener(OnSuccessListener<FindAutocompletePredictionsResponse> { response ->
                emitter.onSuccess(response.autocompletePredictions.toPlaceList(countryCode))
            })
            it.addOnFailureListener(OnFailureListener { exception -> emitter.onError(exception) })
        }
    })

    private fun buildRequest(countryCode: String, cityQuery: String, filter: String) = FindAutocompletePredictionsRequest.builder()
        .setCountries(countryCode)
        .setSessionToken(sessionToken)
        .setTypesFilter(listOf(filter))
        .setQuery(cityQuery)
        .build()

    /**
     * Example: with country "de", a prediction whose primary text is "Berlin" becomes a
     * PlaceEntity holding its place id, "Berlin", "DE" and the prediction's full text; null asks
     * for the texts without styling of matched parts.
     */
    private fun List<AutocompletePrediction>.toPlaceList(countryCode: String) = map {
        PlaceEntity(it.placeId, it.getPrimaryText(null).toString(), countryCode.uppercase(Locale.ROOT), it.getFullText(null).toString())
    }
}
