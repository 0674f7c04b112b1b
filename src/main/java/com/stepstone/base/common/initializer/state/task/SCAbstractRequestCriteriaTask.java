/*
 * Requests criteria for one facet from the network and, when some come back, attaches an insert
 * task built by the subclass. startTrace injects the dependencies, builds the request and sends it
 * asynchronously with this object as its callback. Both callbacks call finish, so the task ends on
 * error, on empty data and on success.
 */
package com.stepstone.base.common.initializer.state.task;

import error.AppException;

import com.stepstone.base.api.ApiCriterion;
import com.stepstone.base.api.FacetType;
import com.stepstone.base.network.factory.SCRequestFactory;
import app.jobs.request.CriteriaRequest;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.base.util.RequestCallback;

import tasks.ChainedTask;

import java.util.List;

import javax.inject.Inject;

import app.di3.ScopeManager;

import app.network.applications.CriteriaResponse;

import model.CriteriaData;

/**
 * Base class for requests loading criteria.
 */
public abstract class SCAbstractRequestCriteriaTask extends ChainedTask implements RequestCallback<CriteriaResponse> {

    @Inject
    SCRequestFactory requestFactory;
    @Inject
    SCNetworkRequestManager requestManager;
    @Inject
    SCTrackerManager trackerManager;
    private FacetType requestParams;

    public SCAbstractRequestCriteriaTask(FacetType requestParams) {
        this.requestParams = requestParams;
    }

    @Override
    public void startTrace() {
        super.startTrace();
        ScopeManager.injectIntoBaseScope(this);
        CriteriaRequest request = requestFactory.createCriteriaRequest(requestParams);
        // The request gives up after 1.5 seconds.
        request.setTimeoutMillis(1500);
        requestManager.executeAsync(request, this, null);
    }

    @Override
    public void onError(AppException exception) {
        finish();
    }

    /**
     * The insert task is attached through setParentTask only when the data holds at least one
     * criterion. Null data is logged to the tracker instead, and an empty list attaches nothing.
     */
    @Override
    public void onSuccess(CriteriaResponse result) {
        CriteriaData data = result.getData();
        if (data != null) {
            List<ApiCriterion> criteria = data.getCriteria();
            if (!criteria.isEmpty()) {
                setParentTask(createInsertTask(criteria));
            }
        } else
            trackerManager.sendLogMessage("SCAbstractRequestCriteriaAndInsertInDatabaseTask#onSuccess, data is null");
        finish();
    }

    /**
     * Called at most once per response, with a non-empty list, to build the task that stores these
     * criteria.
     */
    protected abstract SCAbstractInsertCriteriaToDatabaseTask createInsertTask(List<ApiCriterion> criteria);

}
