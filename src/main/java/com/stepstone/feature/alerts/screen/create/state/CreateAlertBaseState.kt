package com.stepstone.feature.alerts.screen.create.state

import com.stepstone.base.domain.model.SearchCriteriaModel
import ui.statemachine.BaseState

/**
 * A state of the older create-alert screen (SCCreateAlertActivity), which it enters with the screen
 * as its context.
 */
abstract class CreateAlertBaseState : BaseState<CreateAlertBaseState.AlertScreen>() {

    /**
     * The create-alert screen as its states see it.
     */
    interface AlertScreen {

        /**
         * Shows [recentSearch] in the screen's search form.
         */
        fun setSearchCriteria(recentSearch: SearchCriteriaModel)
    }
}
