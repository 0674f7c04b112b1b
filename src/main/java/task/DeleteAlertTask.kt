package task

import android.content.Context
import tasks.AlertTask
import com.stepstone.base.core.alertsmanagement.service.AlertWorkerConnector
import com.stepstone.base.core.alertsmanagement.service.state.delete.SCCancelAlertNotificationsState
import com.stepstone.base.core.alertsmanagement.service.state.delete.SCDeleteStateBase
import com.stepstone.base.db.model.Alert
import ui.statemachine.StateMachine

/**
 * Deletes the alert [alertId]: its notifications are cancelled, then it is deleted on the server (unless it was
 * never created there) and from the local database.
 */
class DeleteAlertTask(
    context: Context,
    val alertId: String,
    connector: AlertWorkerConnector
) : AlertTask<SCDeleteStateBase>(context, connector) {

    /** The alert as stored in the local database, read by the states. */
    lateinit var alert: Alert

    private val stateMachine = StateMachine<DeleteAlertTask, SCDeleteStateBase>(this)

    fun transitionTo(state: SCDeleteStateBase) {
        stateMachine.transitionTo(state)
    }

    override fun start() {
        transitionTo(SCCancelAlertNotificationsState())
    }
}
