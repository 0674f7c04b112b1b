/*
 * Fetches the offer list for a job agent as a Callable. On call it builds a search request from
 * the stored params, runs it synchronously on the calling thread with a five-second timeout, and
 * returns the response items. The AbstractStep constructor fills the injected request manager and
 * factory before this constructor's body stores the params.
 */
package com.stepstone.base.util.fcm.multipleoffers.step;

import timber.log.Timber;

import com.stepstone.base.api.JobAgentParams;
import com.stepstone.base.api.SCOfferApi;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.generic.SCBaseRequest;
import com.stepstone.base.network.manager.SCNetworkRequestManager;

import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import lombok.SneakyThrows;

import app.network.applications.SearchResponse;

import app.api.response.SearchResponseData;

public class SCFetchOffersFromApiStep extends AbstractStep implements Callable<List<SCOfferApi>> {
    @Inject
    SCNetworkRequestManager requestManager;

    @Inject
    SCRequestFactory requestFactory;
    private JobAgentParams jobAgentParams;

    public SCFetchOffersFromApiStep(JobAgentParams jobAgentParams) {
        this.jobAgentParams = jobAgentParams;
    }

    @Override
    @SneakyThrows
    public List<SCOfferApi> call() {
        Timber.d("Getting offer list from API in thread: %s", Thread.currentThread().toString());
        try {
            // Orders by DATE in DESC direction; the 0L and true arguments are passed as the
            // request factory defines them.
            SCBaseRequest request = requestFactory.createBaseSearchRequest(jobAgentParams, 0L, "DATE", "DESC", true);
            request.setTimeoutMillis(5000);
            // Blocks the current thread until the request ends or the timeout hits. The two casts
            // expect a SearchResponse holding SearchResponseData, and a mismatch throws
            // ClassCastException, which the catch logs and rethrows.
            SearchResponse response = (SearchResponse) requestManager.executeSync(request);
            SearchResponseData responseData = (SearchResponseData) response.getData();
            return responseData.getItems();
        } catch (Exception exception) {
            Timber.d("cannot fetch offer list : %s", exception.getLocalizedMessage());
            // SneakyThrows lets call() rethrow checked exceptions even though its signature
            // declares none.
            throw exception;
        }
    }
}
