/*
 * Hosts the options layout with an up-enabled action bar, then sets the title and back icon once
 * its fragments have resumed.
 */
package com.stepstone.feature.settings.presentation.options.view

import android.os.Bundle
import com.google.android.material.appbar.MaterialToolbar
import com.stepstone.base.common.activity.SCActivity
import app.resources.DrawableResources
import app.resources.ViewIdResources
import settings.R
import app.strings.StringIds

class SCOptionsActivity : SCActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sc_activity_options)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    /**
     * Done here rather than in onCreate so these run after fragments have resumed. The toolbar is
     * looked up by its id, and findViewById must find it, or the call fails on null.
     */
    override fun onResumeFragments() {
        super.onResumeFragments()
        supportActionBar?.setTitle(StringIds.generic_settings)
        findViewById<MaterialToolbar>(ViewIdResources.toolbar).setNavigationIcon(DrawableResources.ic_back)
    }
}
