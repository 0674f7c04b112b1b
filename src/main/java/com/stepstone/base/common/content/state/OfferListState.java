package com.stepstone.base.common.content.state;

import com.android.volley.NoConnectionError;
import com.stepstone.base.common.content.CancelCallback;
import com.stepstone.base.common.content.Criteria;

import error.AppException;
import mvp.Stateful;
import ui.statemachine.SimpleState;

/**
 * A step of the offer-list loader. It is entered with the loader as its context and moves the loader on with
 * setNextState. A request failure comes in through onError(AppException) and goes to onNoInternet or onError.
 * A cancelled state reports back through the CancelCallback once it calls finishState.
 */
public abstract class OfferListState extends SimpleState<Stateful<OfferListState>> {

    protected final Criteria context;
    private CancelCallback cancelCallback;

    protected OfferListState(Criteria criteria) {
        this.context = criteria;
    }

    public Criteria getCriteria() {
        return context;
    }

    protected void setNextState(OfferListState state) {
        getStateContext().setState(state);
    }

    protected void changeState(OfferListState state) {
        setNextState(state);
    }

    public void onError(AppException exception) {
        if (exception != null && exception.getCause() instanceof NoConnectionError) {
            onNoInternet();
        } else {
            onError();
        }
    }

    protected void onError() {
    }

    protected void onNoInternet() {
    }

    public void onCancel(CancelCallback callback) {
        cancelCallback = callback;
    }

    /**
     * Ends a cancelled state: the one waiting on the cancel is told.
     */
    protected void finishState() {
        CancelCallback callback = cancelCallback;
        cancelCallback = null;
        if (callback != null) {
            callback.onCancelled();
        }
    }
}
