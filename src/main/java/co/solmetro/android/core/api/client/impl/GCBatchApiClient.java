package co.solmetro.android.core.api.client.impl;

import co.solmetro.android.core.api.IGCBatchApi;
import co.solmetro.android.core.api.client.IGCBatchApiClient;
import co.solmetro.android.core.api.model.request.BatchRequest;
import co.solmetro.android.core.api.model.response.BatchResponse;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Base API client class for batched requests
 */
public class GCBatchApiClient extends GCApiClient implements IGCBatchApiClient {

    /**
     * Created once in the constructor from the parent's Retrofit, so every call goes through the
     * same configuration.
     */
    private IGCBatchApi batchApi;

    /**
     * Creates a new instance of the {@link GCBatchApiClient} class
     *
     * @param retrofit The instance of the {@link Retrofit} object
     */
    public GCBatchApiClient(Retrofit retrofit) {
        super(retrofit);
        // getRetrofit is used only after super has stored the instance.
        batchApi = this.getRetrofit().create(IGCBatchApi.class);
    }

    /**
     * Sends a batch request
     *
     * @param request The batch request
     * @return The response for {@code request}
     */
    @Deprecated
    @Override
    public Call<BatchResponse> batch(BatchRequest request) {
        // Kept for Call users; batchObservable is the replacement.
        return batchApi.batch(request);
    }

    /**
     * Sends a batch request
     *
     * @param request The batch request
     * @return The response for {@code request}
     */
    @Override
    public Observable<Response<BatchResponse>> batchObservable(BatchRequest request) {
        // Passes straight through to the Retrofit proxy; the request is sent when the observable
        // is subscribed.
        return batchApi.batchObservable(request);
    }
}
