/*
 * The task owns its state machine and is the context each SCPauseStateBase state gets, so states
 * reach its context and connector.
 */
package task

import android.content.Context
import tasks.AlertTask
import com.stepstone.base.core.alertsmanagement.service.AlertWorkerConnector
import com.stepstone.base.core.alertsmanagement.service.state.pause.SCPauseAllAlertsInDatabaseState
import com.stepstone.base.core.alertsmanagement.service.state.pause.SCPauseStateBase
import ui.statemachine.StateMachine

/**
 * Pauses all alerts: locally first, then on the server.
 */
class PauseAlertsTask(
    context: Context,
    connector: AlertWorkerConnector
) : AlertTask<SCPauseStateBase>(context, connector) {

    private val stateMachine = StateMachine<PauseAlertsTask, SCPauseStateBase>(this)

    fun transitionTo(state: SCPauseStateBase) {
        stateMachine.transitionTo(state)
    }

    override fun start() {
        // Constructing the task enters no state; nothing happens until start is called.
        transitionTo(SCPauseAllAlertsInDatabaseState())
    }
}
