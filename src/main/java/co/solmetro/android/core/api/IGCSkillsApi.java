package co.solmetro.android.core.api;

import co.solmetro.android.core.api.model.response.GetSkillsResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * This interface will be used for api requests during skill management
 */
public interface IGCSkillsApi {
    /**
     * Skill search; a null filterQuery omits filter[q] and lists all skills page by page.
     */
    @GET("skills")
    Observable<Response<GetSkillsResponse>> getSkills(
            @Query("filter[q]") String filterQuery,
            @Query("page[number]") int pageNumber,
            @Query("page[size]") int pageSize);
}
