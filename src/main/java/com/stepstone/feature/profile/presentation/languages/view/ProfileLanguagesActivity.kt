/*
 * Hosts ProfileLanguagesFragment in the languages container, shows and hides the toolbar progress
 * bar when the fragment reports progress, and forwards retries from the error screen to that
 * fragment. onCreate sets the layout before initViews looks up the bar, and only then adds the
 * fragment.
 */
package com.stepstone.feature.profile.presentation.languages.view

import android.os.Bundle
import android.view.View
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.component.progressbar.SCDelayedProgressBar
import com.stepstone.feature.languagesui.view.LanguagesFragment
import io.R
import profilelanguages.ProfileLanguagesFragment
import ui.error.ErrorScreenFragment

class ProfileLanguagesActivity : SCActivity(), ErrorScreenFragment.ActivityContract, LanguagesFragment.ProgressListener {
    private lateinit var progressBar: SCDelayedProgressBar

    private fun initViews() {
        title = getString(R.string.profile_languages_title)
        progressBar = findViewById(R.id.toolbar_progress_bar)
    }

    override fun showProgress() {
        progressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        // SCActivity.setContentView hides the progress before initViews has found the bar.
        if (::progressBar.isInitialized) progressBar.hide()
    }

    override fun onRetry() {
        // The cast throws if the container holds anything other than a ProfileLanguagesFragment.
        val languagesFragment = supportFragmentManager.findFragmentById(R.id.languagesFragmentContainer) as ProfileLanguagesFragment
        languagesFragment.onRetry()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_languages)
        initViews()
        replaceFragment(ProfileLanguagesFragment(), R.id.languagesFragmentContainer, false)
    }
}
