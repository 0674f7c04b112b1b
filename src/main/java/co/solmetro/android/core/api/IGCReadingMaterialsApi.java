package co.solmetro.android.core.api;

import co.solmetro.android.core.api.model.response.readingmaterial.ReadingMaterialResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * This interface will be used for api calls for reading materials
 */
public interface IGCReadingMaterialsApi {

    /**
     * Pass as the sort query of getEvents for earliest events first.
     */
    String SORT_TYPE_EVENT_DATE_ASC = "starts_at asc";

    /**
     * Pass as the sort query of getEvents for latest events first.
     */
    String SORT_TYPE_EVENT_DATE_DESC = "starts_at desc";

    /**
     * @param filter     name of listed materials e.g documents, website
     * @param pageNumber starting index for pagination
     * @param pageSize   size of data for pagination
     */
    @GET("reading_materials")
    Observable<Response<ReadingMaterialResponse>> getReadingMaterials(@Query("filter[material_type]") String filter, @Query("page[number]") int pageNumber, @Query("page[size]") int pageSize);

    /**
     * @param pageNumber starting index for pagination
     * @param pageSize   size of data for pagination
     * @param sortOrder  sort order of data based on date
     * @param date       date constant
     * @return list of events
     */
    @GET("reading_materials/events")
    Observable<Response<ReadingMaterialResponse>> getEvents(@Query("page[number]") int pageNumber,
                                                   @Query("page[size]") int pageSize,
                                                   @Query("sort") String sortOrder,
                                                   @Query("filter[starts_at][from]") String date);
}
