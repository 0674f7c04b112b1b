/*
 * Requests the criteria for the component's facet type over the network. It stores a non-empty
 * result as the model's API criteria, moves to the model's next state and closes the component's
 * dialog view. A missing payload or an empty list leads to SCErrorState, and request errors are
 * passed to deliver.
 */
package com.stepstone.base.screen.search.component.criteria.state;

import model.CriteriaData;

import model.CriteriaModel;

import app.jobs.request.CriteriaRequest;

import app.network.applications.CriteriaResponse;

import com.stepstone.base.api.ApiCriterion;
import com.stepstone.base.api.FacetType;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.screen.search.component.criteria.SCCriteriaComponent;
import com.stepstone.base.util.RequestCallback;

import java.util.List;

import javax.inject.Inject;

public class SCRequestCriteriaState extends SCCriteriaBaseState implements RequestCallback<CriteriaResponse> {

    @Inject
    SCRequestFactory requestFactory;

    @Inject
    SCNetworkRequestManager requestManager;

    private final CriteriaModel model;

    public SCRequestCriteriaState(CriteriaModel model) {
        this.model = model;
    }

    @Override
    public void onEnter(SCCriteriaComponent criteriaComponent) {
        super.onEnter(criteriaComponent);

        // Clears the component's dialog view before the request starts; onSuccess closes it again
        // once criteria arrive.
        this.stateContext.resetDialogView();

        // The view type maps to an API facet type, so one request fetches one kind of criterion.
        FacetType facetType = this.stateContext.getCriteriaViewType().getApiType();

        CriteriaRequest request = requestFactory.createCriteriaRequest(facetType);

        // This state is the callback, so onSuccess or onError runs when the async request
        // finishes.
        requestManager.executeAsync(request, this, null);
    }

    @Override
    public void onSuccess(CriteriaResponse criteriaResponse) {
        CriteriaData responseData = criteriaResponse.getData();

        // Only a response with data and at least one criterion advances. For example, a list of
        // four criteria moves on, while null data or zero criteria both fall through to
        // SCErrorState.
        if (responseData != null) {
            List<ApiCriterion> criteria = responseData.getCriteria();

            // A null criteria list inside non-null data throws a NullPointerException here.
            if (criteria.size() > 0) {
                model.setApiCriteria(criteria);
                // The state is changed before the dialog view is closed.
                stateContext.setState(model.getState());
                stateContext.closeDialogView();
                return;
            }
        }

        stateContext.setState(new SCErrorState());
    }

    @Override
    public void onError(error.AppException exception) {
        // The error is passed to deliver from BaseErrorStatePresenter, which handles it.
        deliver(exception);
    }
}
