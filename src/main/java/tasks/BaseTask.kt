package tasks

import android.content.Context
import app.log.Logger
import com.stepstone.base.util.message.MessageSink
import com.stepstone.base.util.message.SCMessage
import ui.statemachine.BaseState
import ui.statemachine.MvpView
import ui.statemachine.StateHolder

/**
 * One service operation run as a state machine, like [AlertTask]: [start] sets the first state and each state
 * moves the task on with [setState]; the last state reports back to the service that runs the task.
 *
 * The task is the context of its states; it runs in the background, so messages its states show are only logged.
 */
abstract class BaseTask<STATE : BaseState<*>>(val context: Context) : MvpView, MessageSink {

    private val stateMachine = StateHolder<STATE>(this)

    abstract fun start()

    fun setState(state: STATE) {
        stateMachine.setState(state)
    }

    override fun show(message: SCMessage) {
        Logger.warn("%s: %s", javaClass.simpleName, context.getString(message.messageResId))
    }
}
