/*
 * Provides a base dialog fragment that injects a tracker, logs lifecycle steps and detects
 * orientation changes across recreation. The last known orientation is saved in the instance-state
 * bundle. On resume it is compared with the current one, which fires onOrientationChanged on a
 * mismatch, and is then overwritten with the current value.
 */
package com.stepstone.base.common.fragment

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.util.analytics.SCTrackerManager
import javax.inject.Inject
import injection.ServiceLocator

abstract class SCDialogFragment : DialogFragment() {

    @Inject lateinit var trackerManager: SCTrackerManager
    /**
     * 0 means no orientation recorded yet, and isOrientationChanged then reports false.
     */
    private var lastOrientation: Int = 0
    private var currentOrientation: Int = 0

    protected val orientation get() = resources.configuration.orientation

    private fun saveOrientation() {
        lastOrientation = orientation
    }

    /**
     * On first creation the current orientation is stored, so the first resume sees no change.
     * After recreation the saved value is used: saved portrait and now landscape means the next
     * resume reports a change.
     */
    private fun restoreOrientation(savedState: Bundle?) {
        if (savedState != null) {
            lastOrientation = savedState.getInt("lastKnownOrientation", 0)
        } else {
            saveOrientation()
        }
        currentOrientation = orientation
    }

    private fun handleOrientationChange() {
        if (isOrientationChanged()) {
            onOrientationChanged()
        }
    }

    protected fun isOrientationChanged() = lastOrientation != 0 && lastOrientation != orientation

    protected open fun onOrientationChanged() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before trackerManager is used below, since that field is lateinit and filled by
        // injection.
        ServiceLocator.inject(this, requireActivity())
        restoreOrientation(savedInstanceState)
        trackerManager.logMessage("Creating dialog fragment: ${javaClass.simpleName}")
    }

    val scActivity: SCActivity
        get() = requireActivity() as SCActivity

    override fun onResume() {
        super.onResume()
        trackerManager.logMessage("Resuming fragment: ${javaClass.simpleName}")
        handleOrientationChange()
        // Has to follow the check so the comparison uses the previous value, not the current one.
        saveOrientation()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back under the same key in restoreOrientation.
        outState.putInt("lastKnownOrientation", lastOrientation)
    }

    override fun onStop() {
        super.onStop()
        trackerManager.logMessage("Stopping fragment: ${javaClass.simpleName}")
    }
}
