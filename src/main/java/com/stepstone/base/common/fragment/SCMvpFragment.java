/*
 * Extends the base fragment with a StateHolder that drives MVP states against this fragment as the
 * view. The holder is created in onViewCreated before ButterKnife binding. In onDestroyView the
 * current state is detached before the views are unbound. Messages are forwarded to the host
 * activity when one is attached.
 */
package com.stepstone.base.common.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.util.message.MessageSink;
import com.stepstone.base.util.message.SCMessage;

import ui.statemachine.BaseState;
import ui.statemachine.MvpView;
import ui.statemachine.StateHolder;
import mvp.Stateful;

public abstract class SCMvpFragment<STATE extends BaseState> extends SCFragment implements Stateful<STATE>, MvpView, MessageSink {

    /**
     * Null until onViewCreated runs, so setState and onDestroyView expect the view to have been
     * created.
     */
    protected StateHolder<STATE> presenter;

    @Override
    public void show(SCMessage message) {
        final SCActivity scActivity = getSCActivity();
        // With no attached host activity, the message is dropped.
        if (scActivity != null) {
            scActivity.show(message);
        }
    }

    public void setState(STATE state) {
        presenter.setState(state);
    }

    public SCActivity getHostActivity() {
        return getSCActivity();
    }

    @Override
    public void onDestroyView() {
        // Detaches before super.onDestroyView, so the state still sees bound views while it lets
        // go of this fragment.
        if (presenter.getCurrentState() != null) {
            presenter.getCurrentState().detachView(this);
        }
        super.onDestroyView();
    }

    @CallSuper
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Replaced with a fresh holder on each view creation, so a recreated view starts with no
        // current state.
        presenter = new StateHolder<>(this);
        super.onViewCreated(view, savedInstanceState);
    }
}
