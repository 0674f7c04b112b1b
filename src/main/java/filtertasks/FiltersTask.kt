package filtertasks

import com.stepstone.feature.filters.service.SCFiltersService
import tasks.BaseTask
import ui.statemachine.BaseState

/**
 * A filters operation queued on [filtersService] and run as a state machine like the favourites tasks; its last
 * state hands the task back with [SCFiltersService.onTaskFinished] so the next queued one starts.
 */
abstract class FiltersTask<STATE : BaseState<*>>(val filtersService: SCFiltersService) : BaseTask<STATE>(filtersService) {

    /** Whether the task may wait in the queue behind a task of another kind. */
    abstract fun canBeQueued(): Boolean
}
