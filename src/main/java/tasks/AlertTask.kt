package tasks

import android.content.Context
import app.log.Logger
import com.stepstone.base.core.alertsmanagement.service.AlertWorkerConnector
import com.stepstone.base.util.message.MessageSink
import com.stepstone.base.util.message.SCMessage
import ui.statemachine.SimpleState
import ui.statemachine.MvpView

/**
 * One alert operation run as a state machine: [start] enters the first state, each state moves the task on, and
 * the final state reports the outcome to [connector] (taskSucceeded / taskFailed), which may also queue follow-up
 * work (createFromDatabase, updateAlertApi, deleteAlert).
 *
 * The task is the context of its states; it runs in the background, so messages its states show are only logged.
 */
abstract class AlertTask<STATE : SimpleState<*>>(
    val context: Context,
    val connector: AlertWorkerConnector
) : MvpView, MessageSink {

    abstract fun start()

    override fun show(message: SCMessage) {
        Logger.warn("%s: %s", javaClass.simpleName, context.getString(message.messageResId))
    }
}
