/*
 * Retrofit endpoints on the user_reading_time path: a POST that creates a reading-time record and
 * two GETs told apart only by their filter query parameters. Each returns the whole Response, so
 * error HTTP codes arrive as a Response rather than as an Observable error.
 */
package co.solmetro.android.core.api;

import co.solmetro.android.core.api.model.request.readingtime.CreateReadingTimeRecordRequest;
import co.solmetro.android.core.api.model.response.readingtime.CreateReadingTimeRecordResponse;
import co.solmetro.android.core.api.model.response.readingtime.GetReadingLogResponse;
import co.solmetro.android.core.api.model.response.readingtime.GetUserReadingTimeResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IGCUserReadingTimeApi {

    @POST("user_reading_time")
    Observable<Response<CreateReadingTimeRecordResponse>> createReadingTimeRecord(@Body CreateReadingTimeRecordRequest createReadingTimeRecordRequest);

    /**
     * A null start, end or time zone value drops that query parameter from the request.
     */
    @GET("user_reading_time")
    Observable<Response<GetReadingLogResponse>> getReadingLog(@Query("filter[start_time]") String startTime,
                                                     @Query("filter[end_time]") String endTime,
                                                     @Query("filter[time_zone]") String timeZone);

    /**
     * The flag is sent as the text true or false.
     */
    @GET("user_reading_time")
    Observable<Response<GetUserReadingTimeResponse>> getTotalReadingTime(@Query("filter[total]") boolean totalTime);
}
