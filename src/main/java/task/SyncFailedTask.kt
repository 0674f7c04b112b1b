package task

import android.content.Context
import tasks.AlertTask
import com.stepstone.base.core.alertsmanagement.service.AlertWorkerConnector
import com.stepstone.base.core.alertsmanagement.service.state.sync.SCReadFailedAlertsFromDatabaseState
import com.stepstone.base.core.alertsmanagement.service.state.sync.SyncBaseState
import ui.statemachine.StateMachine

/**
 * Retries every alert whose last creation, update, pause or deletion failed: each one is handed to [connector]
 * as a new task.
 */
class SyncFailedTask(
    context: Context,
    connector: AlertWorkerConnector
) : AlertTask<SyncBaseState>(context, connector) {

    private val stateMachine = StateMachine<SyncFailedTask, SyncBaseState>(this)

    fun transitionTo(state: SyncBaseState) {
        stateMachine.transitionTo(state)
    }

    override fun start() {
        transitionTo(SCReadFailedAlertsFromDatabaseState())
    }
}
