package co.solmetro.android.core.api;

import co.solmetro.android.core.api.model.request.BatchRequest;
import co.solmetro.android.core.api.model.response.BatchResponse;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * This interface will be used for api calls during need to perform a batch request
 */
public interface IGCBatchApi {

    /**
     * Posts a batch request
     *
     * @deprecated use {@link #batchObservable(BatchRequest)} instead.
     *
     * @param request the batch request
     *
     * @return a {@link Call} to retrieve the {@link BatchResponse} response
     */
    @Deprecated
    @POST("batch")
    @Headers("Content-Type: application/vnd.api+json")
    Call<BatchResponse> batch(@Body BatchRequest request);

    /**
     * Posts a batch request
     *
     * @param request the batch request
     *
     * @return a {@link Observable} to track the {@link BatchResponse} result
     */
    @POST("batch")
    @Headers("Content-Type: application/vnd.api+json")
    Observable<Response<BatchResponse>> batchObservable(@Body BatchRequest request);
}
