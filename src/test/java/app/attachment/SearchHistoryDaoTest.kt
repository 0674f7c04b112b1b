/*
 * Checks the search history DAO on a Robolectric database. It covers how mergeAndSave folds a
 * repeated search into its stored row, which searches make up a country's recent list, and whether
 * a keyword keeps pointing at its own search after a deletion. The save helper builds and stores
 * each search with an explicit execution time. The recent helper renders the list as
 * description/where/time strings, so whole lists can be compared in one assertion.
 */
package app.attachment

import android.app.Application
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.core.common.data.SCFileRepository
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.SCDatabaseUpgradeHelper
import com.stepstone.base.db.SCOrmLiteHelper
import com.stepstone.base.db.model.SavedSearch
import com.stepstone.base.db.model.SearchKeyword
import data.db.NamedColumns
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The recent searches a country keeps; a search run again moves to the top instead of being stored twice. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchHistoryDaoTest {

    private val application = RuntimeEnvironment.getApplication()
    private val dao = SCDatabaseHelper(
        SCOrmLiteHelper(application, object : NamedColumns {
            override val tableName = "searches-test.db"
            override val columnName = "room-test.db"
        }, SCDatabaseUpgradeHelper(SCFileRepository(application))),
        SCDateProvider()
    ).searchHistoryDao

    /**
     * The radius defaults to -1 and the country to gb. apply returns the SavedSearch itself, so
     * its searchId can be read once mergeAndSave has stored it.
     */
    private fun save(what: SearchKeyword, where: String, at: Long, radius: Int = -1, country: String = "gb") =
        SavedSearch(what, where, radius, 0L, emptyList(), country).apply {
            // The time is set before merging because the recent list is ordered by it, newest
            // first.
            dateExecuted = at
            dao.mergeAndSave(this)
        }

    /**
     * Each entry reads like "Chef/London/3", in the order the DAO returns them.
     */
    private fun recent(country: String = "gb") = dao.findRecentByCountry(country).map { "${it.what.description}/${it.where}/${it.dateExecuted}" }

    @Test
    fun aRepeatedSearchIsRestampedNotStoredAgain() {
        val first = save(SearchKeyword("Chef"), "London", 1)
        save(SearchKeyword("Chef"), "Leeds", 2)
        // This has the same keyword, place and default radius as the first save, so it must reuse
        // that row's id and only move its time to 3.
        val again = save(SearchKeyword("Chef"), "London", 3)
        assertEquals(first.searchId, again.searchId)
        // London moves ahead of Leeds with time 3, and there are two entries, not three.
        assertEquals(listOf("Chef/London/3", "Chef/Leeds/2"), recent())

        // Another radius, or the same words picked as a suggestion (type and id), is another search.
        save(SearchKeyword("Chef"), "London", 4, radius = 10)
        save(SearchKeyword("Chef", "jobTitle", "12"), "London", 5)
        // Four distinct entries, ordered by time 5, 4, 3, 2.
        assertEquals(listOf("Chef/London/5", "Chef/London/4", "Chef/London/3", "Chef/Leeds/2"), recent())
    }

    @Test
    fun aCountryListsItsFiveNewestSearches() {
        (1..6L).forEach { save(SearchKeyword("Job $it"), "Town $it", it) }
        // This German search is newer than every gb search, but it must not enter the gb list.
        save(SearchKeyword("Koch"), "Berlin", 7, country = "de")

        // Six gb searches are saved but only five are listed, 6 down to 2, so Job 1, the oldest,
        // drops out.
        assertEquals((6 downTo 2).map { "Job $it/Town $it/$it" }, recent())
        assertEquals("Koch", dao.findLatest("de").what.description)
        // A country with no searches gives null.
        assertNull(dao.findLatest("fr"))
        // The newer search of another country is not this country's latest one with a description.
        assertEquals("Job 6", dao.findLatestWithDescription("gb").what.description)
    }

    @Test
    fun aNewSearchKeywordKeepsItsOwnSearchIdAfterADeletion() {
        val first = save(SearchKeyword("Chef"), "London", 1)
        save(SearchKeyword("Cook"), "Leeds", 2)
        // The first search is deleted before a new one is stored.
        dao.deleteById(first.searchId)
        val next = save(SearchKeyword("Baker"), "York", 3)
        // The search is read back by its id, and its keyword's searchId must equal that same id.
        assertEquals(next.searchId, dao.queryForId(next.searchId).what.searchId)
    }
}
