package task

import android.content.Context
import tasks.AlertTask
import com.stepstone.base.core.alertsmanagement.service.AlertWorkerConnector
import com.stepstone.base.core.alertsmanagement.service.state.reset.ResetBaseState
import com.stepstone.base.core.alertsmanagement.service.state.reset.SCReadFromDatabaseState
import com.stepstone.base.db.model.Alert
import ui.statemachine.StateMachine

/**
 * Resets the new-jobs count of the alert [alertId] on the server and locally, once its jobs were seen.
 */
class ResetJobCountTask(
    context: Context,
    val alertId: String,
    connector: AlertWorkerConnector
) : AlertTask<ResetBaseState>(context, connector) {

    /** The alert as stored in the local database, read by the first state. */
    lateinit var alert: Alert

    private val stateMachine = StateMachine<ResetJobCountTask, ResetBaseState>(this)

    fun transitionTo(state: ResetBaseState) {
        stateMachine.transitionTo(state)
    }

    override fun start() {
        transitionTo(SCReadFromDatabaseState())
    }
}
