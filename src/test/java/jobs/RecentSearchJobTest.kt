/*
 * Takes the use case and the repository from the same base scope, so the search the use case saves
 * is the one the repository's stream then emits; the test drives no screens.
 */
package jobs

import app.data.repository.RecentSearchRepository
import app.di3.ScopeManager
import app.listing2.AutoSuggestModel
import com.stepstone.base.domain.interactor.SCCreateOrUpdateRecentSearchInDatabaseUseCase
import com.stepstone.base.domain.model.SearchCriteriaModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.ManifestProviders

/** A search is stored among the recent searches of the current country, through the app's own scope. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class])
class RecentSearchJobTest {

    @Test
    fun aSearchIsKeptAsTheLatestRecentSearchAndNoCriteriaAreRefused() {
        val useCase = ScopeManager.getFromBaseScope(SCCreateOrUpdateRecentSearchInDatabaseUseCase::class.java)
        val repository = ScopeManager.getFromBaseScope(RecentSearchRepository::class.java)

        // blockingGet waits for the save to finish, so the read below sees it; the returned
        // model's searchId is what the list is compared with.
        val saved = useCase.executeChainable(SearchCriteriaModel(AutoSuggestModel("Java developer"), "Berlin")).blockingGet()

        val recent = repository.observeRecentSearches().blockingFirst()
        // Comparing the whole id list also proves that no other recent search is stored: one save
        // gives exactly one entry.
        assertEquals(listOf(saved.searchId), recent.map { it.searchId })
        assertEquals("Java developer", recent.single().what.description)
        // runCatching catches a throw from executeChainable or from blockingGet, so a null
        // criteria must end in IllegalArgumentException.
        assertTrue(runCatching { useCase.executeChainable(null).blockingGet() }.exceptionOrNull() is IllegalArgumentException)
    }
}
