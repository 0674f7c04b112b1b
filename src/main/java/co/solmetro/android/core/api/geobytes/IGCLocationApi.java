/*
 * Declares a city autocomplete GET, sorted by size, that sends the typed text as q and returns
 * plain strings.
 */
package co.solmetro.android.core.api.geobytes;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IGCLocationApi {

    @GET("AutoCompleteCity?sort=size")
    Observable<Response<List<String>>> getCities(@Query("q") String query);

}
