package alerttask

import android.content.Context
import com.stepstone.base.api.JobAgentParams
import com.stepstone.base.core.alertsmanagement.service.AlertWorkerConnector
import com.stepstone.base.core.alertsmanagement.service.state.update.AlertUpdateState
import com.stepstone.base.core.alertsmanagement.service.state.update.SCReadAlertFromDatabaseState
import com.stepstone.base.db.model.Alert
import tasks.AlertTask
import ui.statemachine.StateMachine

/**
 * Updates the stored alert [alertId] with [params], locally and on the server. Nothing is sent when the new
 * parameters equal the stored ones and the alert's last update or pause did not fail.
 */
class AlertStateMachine(
    context: Context,
    val alertId: String,
    val params: JobAgentParams,
    connector: AlertWorkerConnector
) : AlertTask<AlertUpdateState>(context, connector) {

    /** The alert as stored in the local database, read by the first state. */
    lateinit var alert: Alert

    private val stateMachine = StateMachine<AlertStateMachine, AlertUpdateState>(this)

    fun setState(state: AlertUpdateState) {
        stateMachine.transitionTo(state)
    }

    override fun start() {
        setState(SCReadAlertFromDatabaseState())
    }
}
