/*
 * The task owns its state machine and is the context each UnpauseBaseState state gets, so states
 * can read country and reach the connector.
 */
package task

import android.content.Context
import tasks.AlertTask
import com.stepstone.base.core.alertsmanagement.service.AlertWorkerConnector
import com.stepstone.base.core.alertsmanagement.service.state.unpause.SCUnpauseAlertsForCountryInDatabaseState
import com.stepstone.base.core.alertsmanagement.service.state.unpause.UnpauseBaseState
import ui.statemachine.StateMachine

/**
 * Unpauses the locally stored alerts of [country], the country the user switched to.
 */
class UnpauseAlertsTask(
    context: Context,
    val country: String,
    connector: AlertWorkerConnector
) : AlertTask<UnpauseBaseState>(context, connector) {

    private val stateMachine = StateMachine<UnpauseAlertsTask, UnpauseBaseState>(this)

    fun transitionTo(state: UnpauseBaseState) {
        stateMachine.transitionTo(state)
    }

    override fun start() {
        // Constructing the task enters no state; nothing happens until start is called.
        transitionTo(SCUnpauseAlertsForCountryInDatabaseState())
    }
}
