package alerttask

import android.content.Context
import com.stepstone.base.api.JobAgentParams
import com.stepstone.base.core.alertsmanagement.service.AlertWorkerConnector
import com.stepstone.base.core.alertsmanagement.service.state.create.SCCreateAlertBaseState
import com.stepstone.base.core.alertsmanagement.service.state.create.SCStartCreateAlertState
import com.stepstone.base.db.model.Alert
import tasks.AlertTask
import ui.statemachine.StateMachine

/**
 * Creates an alert on the server: either a new one from [alertParams] (stored locally first under a temporary id)
 * or one that is already stored locally under [alertId] (a creation that failed before and is retried).
 */
class CreateAlertTask private constructor(
    context: Context,
    val alertId: String?,
    alertParams: JobAgentParams?,
    connector: AlertWorkerConnector
) : AlertTask<SCCreateAlertBaseState>(context, connector) {

    /** Creates the locally stored alert [alertId] on the server. */
    constructor(context: Context, alertId: String, connector: AlertWorkerConnector) :
        this(context, alertId, null, connector)

    /** Creates a new alert from [alertParams]. */
    constructor(context: Context, alertParams: JobAgentParams, connector: AlertWorkerConnector) :
        this(context, null, alertParams, connector)

    /** True when the alert is not stored locally yet. */
    val isNewAlert: Boolean = alertParams != null

    /** Parameters sent to the server; for a stored alert they are read from the database first. */
    lateinit var alertParams: JobAgentParams

    /** The alert as stored in the local database. */
    lateinit var localAlert: Alert

    private val stateMachine = StateMachine<CreateAlertTask, SCCreateAlertBaseState>(this)

    init {
        alertParams?.let { this.alertParams = it }
    }

    fun setState(state: SCCreateAlertBaseState) {
        stateMachine.transitionTo(state)
    }

    override fun start() {
        setState(SCStartCreateAlertState())
    }
}
