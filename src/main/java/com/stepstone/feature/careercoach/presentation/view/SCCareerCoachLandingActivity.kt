/*
 * Shows the career coach landing screen, whose chat button hands the user over to Intercom and
 * closes this screen. The view model comes from the injected factory and is created lazily, on
 * first access.
 */
package com.stepstone.feature.careercoach.presentation.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.util.dependencies.provider.SCViewModelFactory
import com.stepstone.base.util.injection.Injector
import com.stepstone.feature.careercoach.R
import com.stepstone.feature.careercoach.presentation.viewmodel.SCCareerCoachLandingViewModel

class SCCareerCoachLandingActivity : SCActivity() {

    private val viewModel by lazy {
       ViewModelProvider(this, Injector.get(SCViewModelFactory::class.java)).get(SCCareerCoachLandingViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sc_activity_career_coach_landing)
        setupViews()
    }

    private fun setupViews() {
        setTitle(getString(R.string.sc_career_support_chat_screen_title))

        findViewById<View>(R.id.careerCoachChatButton).setOnClickListener {
            leaveScreen()
        }
    }

    override fun onOrientationChanged() {
        viewModel.trackPageView()
    }

    private fun leaveScreen() {
        // The chat event is tracked first, then Intercom is opened, and finish runs last so that
        // the view model is used while the activity is still alive.
        viewModel.trackChatEvent()
        viewModel.openIntercom()
        finish()
    }
}
