package com.stepstone.installed.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.intents.SearchNavigator
import com.stepstone.base.core.bottomnavigation.presentation.view.SCBottomNavigationNotificationResolverActivity
import com.stepstone.base.domain.searchtracking.SetSearchSourceUseCase
import tracking2.SearchType
import javax.inject.Singleton
import toothpick.InjectConstructor

/**
 * Singleton because the injected use case holds search-source state shared across calls.
 */
@Singleton
@InjectConstructor
class SCSearchResultScreenIntentFactoryImpl(
    private val setSearchSourceUseCase: SetSearchSourceUseCase
) : SearchNavigator {

    /**
     * Method creates intent for [SCBottomNavigationNotificationResolverActivity] with values of search
     *
     * @param context  - context from which intent should be initialized
     * @param clazz    - optional parameter which defines other class of activity
     */

    private fun createIntent(context: Context, clazz: Class<out Activity> =
        SCBottomNavigationNotificationResolverActivity::class.java): Intent {
        // Defaults to the notification resolver activity unless a caller passes another class.
        return Intent(context, clazz )
    }

    /**
     *  Method creates an intent to navigate to [SCBottomNavigationNotificationResolverActivity].
     *  It passes the search id and [SearchType.SEARCH] as params to the created Intent.
     *  It sets "MobileAppNotificationRecentSearch" as search source via [setSearchSourceUseCase]
     *  @return Intent
     *  @property [searchId] - Id of the search to load data for
     *  @see createIntent
     *  @see SetSearchSourceUseCase
     */

    override fun createSearchIntent(context: Context, searchId: Int): Intent {
        return createIntent(context).apply {
            putExtra("searchId", searchId)
            putExtra("searchType", SearchType.SEARCH)
            // Side effect: the search source is stored when the intent is built, not when it is
            // started.
            setSearchSourceUseCase.setSearchSource("MobileAppNotificationRecentSearch")
        }
    }

}
