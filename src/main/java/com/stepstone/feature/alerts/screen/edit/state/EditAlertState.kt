package com.stepstone.feature.alerts.screen.edit.state

import android.os.Bundle
import com.stepstone.base.domain.model.AlertModel

/**
 * The edit-alert screen's first state: after a recreation it puts back the criteria that the
 * screen saved under "currentSearch" in its instance state.
 */
class EditAlertState(private val savedInstanceState: Bundle?) : EditAlertBaseState() {

    override fun onEnter(stateContext: AlertScreen) {
        (savedInstanceState?.getSerializable("currentSearch") as? AlertModel)?.let {
            stateContext.setSearchCriteria(it.searchCriteria)
        }
    }
}
