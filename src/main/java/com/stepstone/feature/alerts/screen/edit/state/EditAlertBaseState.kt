package com.stepstone.feature.alerts.screen.edit.state

import com.stepstone.base.domain.model.SearchCriteriaModel
import ui.statemachine.BaseState

/**
 * A state of the older edit-alert screen (SCEditAlertActivity), which it enters with the screen
 * as its context.
 */
abstract class EditAlertBaseState : BaseState<EditAlertBaseState.AlertScreen>() {

    /**
     * The edit-alert screen as its states see it.
     */
    interface AlertScreen {

        /**
         * Shows [recentSearch] in the screen's search form.
         */
        fun setSearchCriteria(recentSearch: SearchCriteriaModel)
    }
}
