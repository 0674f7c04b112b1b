/*
 * Reads a user's reading log between two dates and the total reading time, and records new reading
 * time entries. All calls go through one Retrofit proxy held in a final field assigned in the
 * constructor. Every call returns an Observable of Response, so requests go out only on
 * subscription.
 */
package co.solmetro.android.core.api.client.impl;

import co.solmetro.android.core.api.IGCUserReadingTimeApi;
import co.solmetro.android.core.api.client.IGCUserReadingTimeApiClient;
import co.solmetro.android.core.api.model.request.readingtime.CreateReadingTimeRecordRequest;
import co.solmetro.android.core.api.model.response.readingtime.CreateReadingTimeRecordResponse;
import co.solmetro.android.core.api.model.response.readingtime.GetReadingLogResponse;
import co.solmetro.android.core.api.model.response.readingtime.GetUserReadingTimeResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.Retrofit;

public class GCUserReadingTimeApiClient extends GCApiClient implements IGCUserReadingTimeApiClient {
    private final IGCUserReadingTimeApi api;

    public GCUserReadingTimeApiClient(Retrofit retrofit) {
        super(retrofit);
        api = getRetrofit().create(IGCUserReadingTimeApi.class);
    }

    @Override
    public Observable<Response<GetReadingLogResponse>> getReadingLog(String user, String fromDate, String toDate) {
        // The dates are plain Strings passed untouched, so their format must already be what the
        // endpoint expects; nothing is parsed here.
        return api.getReadingLog(user, fromDate, toDate);
    }

    @Override
    public Observable<Response<GetUserReadingTimeResponse>> getTotalReadingTime(boolean includeAll) {
        return api.getTotalReadingTime(includeAll);
    }

    @Override
    public Observable<Response<CreateReadingTimeRecordResponse>> createReadingTimeRecord(CreateReadingTimeRecordRequest createReadingTimeRecordRequest) {
        return api.createReadingTimeRecord(createReadingTimeRecordRequest);
    }
}
