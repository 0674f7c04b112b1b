/*
 * Base presenter that keeps an Android Context and forwards state changes to a StateHolder built
 * with the presenter itself as the view. Subclasses implement refresh, and setState drives the
 * state machine.
 */
package base;

import android.content.Context;

import com.stepstone.base.util.message.MessageSink;
import com.stepstone.base.util.message.SCMessage;

import ui.statemachine.BaseState;
import ui.statemachine.MvpView;
import ui.statemachine.StateHolder;
import ui.statemachine.StatefulView;

public abstract class StatefulBasePresenter<STATE extends BaseState> implements StatefulView<STATE>, MvpView, MessageSink {

    private Context context;
    private StateHolder<STATE> stateMachine;

    protected StatefulBasePresenter(Context context) {
        this.context = context;
        stateMachine = new StateHolder<>(this);
    }

    /*
     * Public API
     */

    public abstract void refresh();

    public Context getContext() {
        return context;
    }

    public void setState(STATE state) {
        stateMachine.setState(state);
    }

    @Override
    public void show(SCMessage message) {}
}
