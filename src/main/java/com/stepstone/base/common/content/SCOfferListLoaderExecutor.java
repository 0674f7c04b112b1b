/*
 * Holds the offer list data and the current loading state for one activity. Paging, sorting and
 * search values live in a serializable OfferListHolder, which is read and written through plain
 * getters and setters and saved to or restored from a Bundle. The list state (loading, error or
 * sorted, each carrying its Criteria) is swapped through a StateHolder bound to this object.
 * SCOfferListLoaderProxy forwards its data calls here.
 */
package com.stepstone.base.common.content;

import android.app.Activity;
import android.os.Bundle;

import com.stepstone.base.common.content.state.ErrorState;
import com.stepstone.base.common.content.state.LoadingState;
import com.stepstone.base.common.content.state.OfferListState;
import com.stepstone.base.common.content.state.SortedOffersState;
import app.jobsearch.SortingOption;
import com.stepstone.base.db.model.SCAbstractSearch;
import com.stepstone.base.api.SCMetaItems;
import app.util3.CollectionUtils;
import com.stepstone.base.util.scope.ActivityScope;
import com.stepstone.base.util.message.SCMessage;
import com.stepstone.base.util.message.MessageSink;
import ui.statemachine.MvpView;
import ui.statemachine.StateHolder;
import mvp.Stateful;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One instance per ActivityScope scope, so the proxy and every other injected user in that
 * activity share the same holder and state.
 */
@ActivityScope
@Singleton
public class SCOfferListLoaderExecutor extends OfferListLoaderBase implements Stateful<OfferListState>, MvpView, MessageSink {

    /**
     * Holder of the loaded offer list data.
     */
    private OfferListHolder holder = new OfferListHolder();
    /**
     * Created in the constructor with this object as its view; setState and getState both go
     * through it.
     */
    private StateHolder<OfferListState> stateHolder;
    private Activity activity;


    @Inject
    public SCOfferListLoaderExecutor(final Activity activity) {
        this.activity = activity;
        stateHolder = new StateHolder<>(this);
    }

    public void setHolder(final OfferListHolder holder) {
        this.holder = holder;
    }

    /**
     * Stores the holder under the key offerListHolder, the same key restoreState reads, so the two
     * must be changed together.
     */
    public void saveState(final Bundle outState) {
        outState.putSerializable("offerListHolder", holder);
    }

    public Object getCriteriaId() {
        return holder.criteriaId;
    }

    public OfferListState getState() {
        return stateHolder.getState();
    }

    public int getInitialPosition() {
        return holder.initialPosition;
    }

    public SCMetaItems getMetaItems() {
        return holder.metaItems;
    }

    public int getMoreResultsCount() {
        return holder.moreResultsCount;
    }

    public OfferListHolder getHolder() {
        return holder;
    }

    public synchronized long getOffset() {
        return holder.offset;
    }

    long getRecommendedOffersCount() {
        return holder.recommendedOffersCount;
    }

    /**
     * Server ids come in a fixed order: the main listing first, then the regional extended one,
     * then the recommended one.
     */
    public List<String> getListingServerIds() {
        return CollectionUtils.concat(holder.mainListingServerIdList, holder.regionalExtendedListingServerIdList, holder.recommendedListingServerIdList);
    }

    public SortingOption getSortingOption() {
        return holder.sortingOption;
    }

    synchronized long getTotalItems() {
        return holder.totalItems;
    }

    public boolean isFirstPageOfOffersAlreadyTracked() {
        return holder.firstPageOfOffersAlreadyTracked;
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * Replaces the whole holder with the one read back from the Bundle; any values set through the
     * setters before this call are discarded.
     */
    public void restoreState(final Bundle savedInstanceState) {
        holder = (OfferListHolder) savedInstanceState.getSerializable("offerListHolder");
    }

    /**
     * The state setters are synchronized on this object, as are getOffset and getTotalItems, so a
     * state change never interleaves with those reads.
     */
    public synchronized void setLoadingState(Criteria criteria) {
        setState(new LoadingState(criteria));
    }

    public synchronized void setErrorState(Criteria criteria) {
        setState(new ErrorState(criteria));
    }

    public SCAbstractSearch getAbstractSearch() {
        return holder.abstractSearch;
    }

    public synchronized void setSortedState(SortingOption sortingOption, Criteria criteria) {
        setState(new SortedOffersState(sortingOption, criteria));
    }

    public void setAbstractSearch(SCAbstractSearch abstractSearch) {
        holder.abstractSearch = abstractSearch;
    }

    public void setCriteriaId(final Object criteriaId) {
        holder.criteriaId = criteriaId;
    }

    public void setInitialPosition(int initialPosition) {
        holder.initialPosition = initialPosition;
    }

    public void setFirstPageOfOffersAlreadyTracked(boolean alreadyTracked) {
        this.holder.firstPageOfOffersAlreadyTracked = alreadyTracked;
    }

    @Override
    public void setState(OfferListState state) {
        stateHolder.setState(state);
    }

    public boolean isEmpty() {
        return holder.isEmpty();
    }

    @Override
    public void onMessage(SCMessage errorMessage) {

    }
}
