package strategy

import com.stepstone.base.screen.search.component.criteria.state.SCCriteriaBaseState
import com.stepstone.base.screen.search.component.criteria.state.SCGetUiLanguageState
import com.stepstone.base.screen.search.component.criteria.state.SCInsertCriteriaInDatabaseState
import com.stepstone.base.screen.search.component.criteria.state.SCRequestCriteriaState
import com.stepstone.base.screen.search.component.criteria.state.SCUpdateDialogAdapterState
import model.CriteriaModel

/** Fetches the criteria from the backend, stores them, and refreshes the dialog if it is open. */
class SCRequestCriteriaStrategy {
    val nextState: SCCriteriaBaseState = CriteriaModel().let { model ->
        model.then(SCRequestCriteriaState(model), SCInsertCriteriaInDatabaseState(model), SCUpdateDialogAdapterState(model))
        SCGetUiLanguageState(model)
    }
}
