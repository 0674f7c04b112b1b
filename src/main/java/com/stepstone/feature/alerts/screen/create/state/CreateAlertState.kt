package com.stepstone.feature.alerts.screen.create.state

import android.os.Bundle
import com.stepstone.base.domain.model.AlertModel

/**
 * The create-alert screen's first state: after a recreation it puts back the criteria that the
 * screen saved under "currentSearch" in its instance state.
 */
class CreateAlertState(private val savedInstanceState: Bundle?) : CreateAlertBaseState() {

    override fun onEnter(stateContext: AlertScreen) {
        (savedInstanceState?.getSerializable("currentSearch") as? AlertModel)?.let {
            stateContext.setSearchCriteria(it.searchCriteria)
        }
    }
}
