/*
 * Declares Retrofit endpoints for stories: a paged title search and a lookup of one story by id,
 * each returned as an Observable of the raw Response.
 */
package co.solmetro.android.core.api;

import co.solmetro.android.core.api.model.response.GetStoriesResponse;
import co.solmetro.android.core.api.model.response.GetStoryResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * This interface will be used for api calls for Goodco Stories
 */
public interface IGCStoryApi {
    /**
     * A null filterTitle is omitted from the query, leaving an unfiltered paged list.
     */
    @GET("stories")
    Observable<Response<GetStoriesResponse>> getStories(
            @Query("filter[q]") String filterTitle,
            @Query("page[number]") int pageNumber,
            @Query("page[size]") int pageSize);


    @GET("stories/{id}")
    Observable<Response<GetStoryResponse>> getStory(@Path("id") String storyId);
}
