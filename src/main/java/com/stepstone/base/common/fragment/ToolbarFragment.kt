/*
 * MVP fragment base that finds the toolbar view after view creation, clears its navigation icon
 * and subtitle, and shows either titleResId as the title or a logo. Unless
 * LocaleDefaults.defaultEnabled is set, a long press or a double tap on the toolbar starts the
 * screen opened by ActivityNavigator.
 */
package com.stepstone.base.common.fragment

import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.Toolbar
import app.resources.LocaleDefaults
import base.R
import app.intents.ActivityNavigator
import ui.statemachine.BaseState
import toothpick.ktp.delegate.EagerDelegateProvider

abstract class ToolbarFragment<STATE : BaseState<*>> : SCMvpFragment<STATE>() {

    private lateinit var toolbar: Toolbar
    private val debugViewIntentFactory: ActivityNavigator by EagerDelegateProvider(ActivityNavigator::class.java)

    /**
     * Leaving this null shows the logo instead of a title.
     */
    open val titleResId: Int? = null

    private fun openDebugView() {
        debugViewIntentFactory.startFromActivity(requireActivity())
    }

    private fun setupGestures() {
        if (LocaleDefaults.defaultEnabled) {
            return
        }

        toolbar.setOnLongClickListener {
            openDebugView()
            true
        }

        val detector = GestureDetector(requireContext(), object : GestureDetector.SimpleOnGestureListener() {

            override fun onDoubleTap(event: MotionEvent): Boolean {
                openDebugView()
                return true
            }
        })

        // Every touch on the toolbar is fed to the detector so that it can recognize double taps.
        toolbar.setOnTouchListener { _, event -> detector.onTouchEvent(event) }
    }

    private fun configureToolbar(toolbar: Toolbar) {
        toolbar.navigationIcon = null
        toolbar.subtitle = null

        when (val resId = titleResId) {
            null -> toolbar.setLogo(R.drawable.logo_action_bar_wrapped)
            else -> toolbar.setTitle(resId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout must contain R.id.toolbar, and this lateinit field has to be set here before
        // setupGestures uses it.
        toolbar = view.findViewById(R.id.toolbar)
        configureToolbar(toolbar)

        setHasOptionsMenu(true)
        setupGestures()
    }
}
