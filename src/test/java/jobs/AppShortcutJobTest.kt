/*
 * Checks the launcher's recent-search dynamic shortcut in two states. With no recent search,
 * UpdateRecentSearchShortcutUseCase leaves ShortcutManager without dynamic shortcuts. Once a
 * recent search is stored, the same call publishes one shortcut with id recent_search that targets
 * SCAppShortcutsManagementActivity and carries the search's id. Opening that shortcut then puts
 * the hub on a screen with the search's what field filled.
 */
package jobs

import android.content.pm.ShortcutManager
import app.di3.ScopeManager
import app.listing2.AutoSuggestModel
import com.stepstone.base.domain.interactor.SCCreateOrUpdateRecentSearchInDatabaseUseCase
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.feature.appshortcuts.view.SCAppShortcutsManagementActivity
import com.stepstone.feature.resultlist.domain.UpdateRecentSearchShortcutUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import start.ManifestProviders
import start.ScreenDriver

/**
 * The launcher's "recent search" shortcut follows the latest recent search, through the app's own scope, and
 * opens it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class])
class AppShortcutJobTest {

    @Test
    fun theRecentSearchShortcutOpensTheLatestSearchAndIsLeftOutWithoutOne() {
        val shortcuts = RuntimeEnvironment.getApplication().getSystemService(ShortcutManager::class.java)
        val update = ScopeManager.getFromBaseScope(UpdateRecentSearchShortcutUseCase::class.java)

        // Run before any recent search exists, so an empty list shows that nothing is published
        // without one.
        update.createCompletable(Unit).blockingAwait()
        assertTrue(shortcuts.dynamicShortcuts.isEmpty())

        // The returned model holds the searchId assigned when it was stored, which the shortcut's
        // intent must carry.
        val search = ScopeManager.getFromBaseScope(SCCreateOrUpdateRecentSearchInDatabaseUseCase::class.java)
            .executeChainable(SearchCriteriaModel(AutoSuggestModel("Nurse"), "Hamburg")).blockingGet()
        update.createCompletable(Unit).blockingAwait()

        val shortcut = shortcuts.dynamicShortcuts.single()
        assertEquals("recent_search", shortcut.id)
        assertEquals(SCAppShortcutsManagementActivity::class.java.name, shortcut.intent!!.component!!.className)
        // -1 is only the default for a missing extra, so a shortcut without searchId fails here.
        assertEquals(search.searchId, shortcut.intent!!.getIntExtra("searchId", -1))

        // The launcher starts the shortcut's intent: the hub opens on the search tab with that search.
        ScreenDriver.withBackend {
            val driver = ScreenDriver(ScreenDriver.launcher())
            driver.step("open:shortcut:recent_search")
            assertEquals(driver.screen(), BottomNavigationActivity::class.java, driver.activity.javaClass)
            // The dump shows a view's id in brackets before its text, so this checks that the what
            // field holds Nurse.
            assertTrue(driver.screen(), driver.screen().contains("[whatField] Nurse"))
        }
    }
}
