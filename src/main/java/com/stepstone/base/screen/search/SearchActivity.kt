/*
 * Hosts the search screen. On create it inflates the search layout and puts the fragment from the
 * injected SourceFragmentBuilder into the container. It then reports RESULT_OK in advance, and
 * pressing back changes that to RESULT_CANCELED.
 */
package com.stepstone.base.screen.search

import android.app.Activity
import android.os.Bundle
import app.bindings.SearchScreen
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.screen.search.activity.util.ScreenNameProvider
import app.fragments.SourceFragmentBuilder
import resources.R
import toothpick.ktp.delegate.EagerDelegateProvider

class SearchActivity : SCActivity(), SearchScreen, ScreenNameProvider {

    private val searchFragmentProvider: SourceFragmentBuilder by EagerDelegateProvider(SourceFragmentBuilder::class.java)

    override fun onBackPressed() {
        setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)

        replaceFragment(
            searchFragmentProvider.createFragment(null),
            R.id.activity_search_container
        )

        // Set at the end of onCreate so that any finish other than back reports OK; onBackPressed
        // overwrites it before the activity finishes.
        setResult(Activity.RESULT_OK)
    }

    override fun getScreenName() = "home"
}
