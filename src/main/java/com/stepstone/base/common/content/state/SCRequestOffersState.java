/*
 * Builds a search request from the holder's saved search and sends it through the request manager
 * under the tag "search", with this state as its callback. On success it copies the totals and
 * section counts from the response into the holder and passes the raw offers to a
 * ListingsFetchedState. An error or a missing connection reports the matching error with empty
 * results and ends in an ErrorState. Cancelling drops the pending request with that tag and
 * finishes this state.
 */
package com.stepstone.base.common.content.state;

import app.api.response.SearchResponseData;
import app.network.applications.SearchResponse;
import com.stepstone.base.common.content.CancelCallback;
import com.stepstone.base.common.content.Criteria;
import com.stepstone.base.common.content.OfferListHolder;
import com.stepstone.base.common.content.SCOfferListLoaderExecutor;
import com.stepstone.base.common.content.SearchResultsInSectionsHolder;
import com.stepstone.base.common.content.error.LoadErrorType;
import com.stepstone.base.common.content.state.OfferLoadingMode.StateFactory;
import sorting.SortKey;
import com.stepstone.base.common.sorting.SortOrder;
import lib.android.common.text.TextUtils;
import com.stepstone.base.data.mapper.SCSearchCriteriaMapper;
import com.stepstone.base.db.model.Alert;
import com.stepstone.base.db.model.SCAbstractSearch;
import com.stepstone.base.domain.repository.PreferencesRepository;
import com.stepstone.base.api.SCOfferApi;
import com.stepstone.base.api.SearchQuery;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.generic.SCBaseSearchRequest;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.util.SCItemsSectionHandler;
import com.stepstone.base.util.RequestCallback;
import com.stepstone.base.util.injection.Injector;

import java.util.List;

import javax.inject.Inject;

public class SCRequestOffersState extends OfferListState implements RequestCallback<SearchResponse> {

    @Inject SCNetworkRequestManager requestManager;
    @Inject PreferencesRepository preferencesRepository;
    @Inject SCRequestFactory requestFactory;
    @Inject SCItemsSectionHandler itemsSectionHandler;
    @Inject SCSearchCriteriaMapper searchCriteriaMapper;

    /**
     * The executor's holder, kept from execute so that onSuccess can write the response totals
     * into it; it is null until execute runs.
     */
    private OfferListHolder criteria;

    private StateFactory stateFactory;

    public SCRequestOffersState(StateFactory stateFactory, Criteria criteria) {
        super(criteria);
        this.stateFactory = stateFactory;
    }

    @Override
    protected void onError() {
        context.reportError(LoadErrorType.OPERATION_FAILED, SearchResultsInSectionsHolder.empty());
        setNextState(new ErrorState());
    }

    @Override
    protected void onNoInternet() {
        context.reportError(LoadErrorType.NO_INTERNET_CONNECTION, SearchResultsInSectionsHolder.empty());
        setNextState(new ErrorState());
    }

    @Override
    public void execute(SCOfferListLoaderExecutor loaderExecutor) {
        super.execute(loaderExecutor);
        Injector.inject(this, executor.getActivity());
        criteria = executor.getHolder();
        SCAbstractSearch abstractSearch = criteria.abstractSearch;
        // The mapped criteria form the base query. A since date, sort and offset are added or
        // passed along after it.
        SearchQuery searchParams = new SearchQuery(searchCriteriaMapper.mapToCriteria(abstractSearch));

        // Set only when the holder has one, so a search with no since date is not limited by date.
        if (criteria.hasSinceDate()) {
            searchParams.setSinceDate(criteria.sinceDate);
        }
        // These are the key name and order value strings of the holder's chosen sorting option;
        // for an alert, both are replaced just below.
        String sortField = criteria.sortingOption.getKey().getKeyName();
        String sortOrder = criteria.sortingOption.getSortOrder().getValue();

        // Alerts are always sorted by date, newest first
        if(abstractSearch instanceof Alert) {
            sortField = SortKey.DATE.getKeyName();
            sortOrder = SortOrder.DESCENDING.getValue();
        }

        SCBaseSearchRequest request;

        String query = abstractSearch.getQuery();
        // A non-empty free-text query makes the request also carry the language and the query.
        // Otherwise the shorter overload is used and neither is sent.
        if(!TextUtils.isEmpty(query)) {
            request = requestFactory.createSearchRequest(searchParams, executor.getOffset(), sortField, sortOrder, itemsSectionHandler.getSections(abstractSearch),
                    preferencesRepository.getLanguage(),
                    query);
        } else {
            request = requestFactory.createSearchRequest(searchParams, executor.getOffset(), sortField, sortOrder, itemsSectionHandler.getSections(abstractSearch));
        }

        // The tag must match the one cancelled in onCancel, or a cancel would leave this request
        // running.
        requestManager.enqueue(request, this, "search");
    }

    @Override
    public void onSuccess(SearchResponse response) {
        SearchResponseData result = response.getResult();
        // The counts are written onto the holder itself, so later states can read them from there.
        OfferListHolder paginationObj = criteria;
        paginationObj.totalItems = result.getTotalItems();
        paginationObj.regionalExtendedOffersCount = result.getRegionalExtendedCount();
        paginationObj.recommendedOffersCount = result.getRecommendedCount();
        paginationObj.mainOffersCount = result.getMainCount();
        paginationObj.metaItems = result.getMetaItems();

        List<SCOfferApi> offersData = result.getOffers();

        setNextState(new ListingsFetchedState(stateFactory, offersData, context));
    }

    @Override
    public void onCancel(CancelCallback callback) {
        super.onCancel(callback);
        timber.log.Timber.d("%s Cancelling a search request", "OfferListLoader");
        requestManager.cancel("search");
        finishState();
    }
}
