// Stand-in for Google Places' client: predicts the cities of the backend stand-in's data file (backend/backend-data.json, its listings' places, all in the file's country) whose name starts with the query.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.PlaceTypes;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class PlacesClient {

    public PlacesClient() {
    }

    /** Answers at once through a completed Task: the data file's cities in a requested country (any, when none is) whose name starts with the query. */
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        try (InputStream in = PlacesClient.class.getResourceAsStream("/backend/backend-data.json")) {
            if (in == null) throw new IllegalStateException("backend/backend-data.json is not on the class path");
            JsonObject data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            String country = data.get("country").getAsString(), query = request.query.trim().toLowerCase(Locale.ROOT);
            Set<String> cities = new LinkedHashSet<>();
            boolean wanted = (request.countries.isEmpty() || request.countries.stream().anyMatch(country::equalsIgnoreCase))
                    && (request.typesFilter.isEmpty() || request.typesFilter.contains(PlaceTypes.CITIES));
            if (wanted && !query.isEmpty()) {
                for (JsonElement l : data.getAsJsonArray("listings")) {
                    String city = l.getAsJsonObject().get("location").getAsString();
                    if (city.toLowerCase(Locale.ROOT).startsWith(query)) cities.add(city);
                }
            }
            String countryName = new Locale("", country).getDisplayCountry(Locale.ENGLISH);
            List<AutocompletePrediction> predictions = new ArrayList<>();
            for (String city : cities) {
                predictions.add(new AutocompletePrediction(country + ":" + city, city, city + ", " + countryName, query.length()));
            }
            return Tasks.forResult(new FindAutocompletePredictionsResponse(predictions));
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}
