package co.solmetro.android.core.api;

import co.solmetro.android.core.api.model.response.GetProfessionsResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * This interface will be used for professions api calls
 */
public interface IGCProfessionsApi {
    /**
     * Gets professions
     */
    @GET("professions")
    Observable<Response<GetProfessionsResponse>> getProfessions(
            @Query("filter[q]") String filter,
            @Query("page[number]") int pageNumber,
            @Query("page[size]") int pageSize);
}
