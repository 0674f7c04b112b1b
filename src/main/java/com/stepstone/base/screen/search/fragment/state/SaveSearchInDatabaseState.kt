/*
 * Saves a search, stamped with the current time, to the search history on an SCDatabaseTask, then
 * clears the recent searches. On entry it injects its dependencies only if the activity is still
 * alive. This state is the task's callback: success switches to DismissSearchState, records the
 * search source and closes the screen, while an error is logged and switches to DismissSearchState
 * without closing.
 */
package com.stepstone.base.screen.search.fragment.state

import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.db.model.SavedSearch
import com.stepstone.base.domain.searchtracking.SetSearchSourceUseCase
import com.stepstone.base.screen.search.fragment.SearchFragment
import com.stepstone.base.util.task.background.SCDatabaseTask
import com.stepstone.base.util.task.background.TaskCallback
import app.di3.ScopeManager
import app.intents.HomeNavigator
import app.intents.SearchNavigator
import javax.inject.Inject
import app.log.Logger
import app.data.repository.RecentSearchRepository

class SaveSearchInDatabaseState(private val search: SavedSearch, private val source: String) : BaseSearchState(), TaskCallback<Unit> {
  @Inject
  lateinit var dateProvider: SCDateProvider

  @Inject
  lateinit var homeIntentFactory: HomeNavigator

  @Inject
  lateinit var searchRepository: RecentSearchRepository

  @Inject
  lateinit var searchResultScreenIntentFactory: SearchNavigator

  @Inject
  lateinit var setSearchSourceUseCase: SetSearchSourceUseCase

  private fun setSearchSourceAndRefresh() {
    setSearchSourceUseCase.setSearchSource(source)
    stateContext.closeScreen()
  }

  override fun onSuccess(result: Unit) {
    // The state is switched before the screen closes, so the dismiss state is current when
    // closeScreen runs.
    stateContext.setState(DismissSearchState())
    setSearchSourceAndRefresh()
  }

  override fun onError(exception: Throwable) {
    Logger.error(exception)
    stateContext.setState(DismissSearchState())
  }

  override fun onEnter(searchFragment: SearchFragment) {
    super.onEnter(searchFragment)
    val activity = stateContext.getSCActivity()
    // If the activity is gone, nothing is injected and no task runs.
    if (!ScopeManager.isActivityAlive(activity)) return
    ScopeManager.injectIntoActivityScope(this, activity)

    object : SCDatabaseTask<Unit>(this@SaveSearchInDatabaseState) {

      override fun compute() {
        saveSearch()
      }

      fun saveSearch() {
        databaseHelper.searchHistoryDao
          .let { dao ->
            search.dateExecuted = dateProvider.currentTimeInMillis
            dao.createOrUpdate(search)

            // This runs after the write on the same task, so an exception from createOrUpdate
            // skips it.
            searchRepository.clearRecentSearches()
          }
      }
    }.execute()
  }
}
