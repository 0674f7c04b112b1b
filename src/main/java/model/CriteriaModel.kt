package model

import com.stepstone.base.api.ApiCriterion
import com.stepstone.base.db.model.CriterionEntry
import com.stepstone.base.screen.search.component.criteria.state.SCCriteriaBaseState
import com.stepstone.base.screen.search.component.criteria.state.SCCriteriaIdleState
import java.util.ArrayDeque

/**
 * What the criteria states of one strategy share: each state reads and fills it, then moves the
 * component on to [getState], the strategy's next state (idle when none is left).
 */
class CriteriaModel {
    private val nextStates = ArrayDeque<SCCriteriaBaseState>()

    var locale: String = ""
    var languageCode: String = ""
    var apiCriteria: List<ApiCriterion> = emptyList()
    var items: List<CriterionEntry> = emptyList()

    /** The criteria are kept per country: the locale the language state sets is the app's country. */
    val countryCode: String get() = locale

    fun then(vararg states: SCCriteriaBaseState) = nextStates.addAll(states)

    fun getState(): SCCriteriaBaseState = nextStates.poll() ?: SCCriteriaIdleState()
}
