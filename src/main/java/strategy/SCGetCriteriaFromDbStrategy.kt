/*
 * Each instance builds its own CriteriaModel and passes it to every state it creates, so those
 * states share one model.
 */
package strategy

import com.stepstone.base.screen.search.component.criteria.state.SCCriteriaBaseState
import com.stepstone.base.screen.search.component.criteria.state.SCGetUiLanguageState
import com.stepstone.base.screen.search.component.criteria.state.SCLoadSectorsFromDatabaseState
import com.stepstone.base.screen.search.component.criteria.state.SCOpenDialogState
import model.CriteriaModel

/** Loads the stored criteria and opens the choice dialog with them. */
class SCGetCriteriaFromDbStrategy {
    val nextState: SCCriteriaBaseState = CriteriaModel().let { model ->
        model.then(SCLoadSectorsFromDatabaseState(model), SCOpenDialogState(model))
        // The language state is what nextState holds; the other two states go to the same model
        // through then.
        SCGetUiLanguageState(model)
    }
}
