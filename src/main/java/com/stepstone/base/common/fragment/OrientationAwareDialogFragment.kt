/*
 * Base dialog fragment that tracks screen orientation across recreation and gives subclasses an
 * onOrientationChanged hook. onCreate seeds lastKnownOrientation from the saved Bundle, or from
 * the current configuration on first creation. onResume compares it with the current orientation,
 * fires the hook on a difference, then records the current value. onSaveInstanceState persists the
 * value, so a recreation after rotation still sees the old orientation. Creation, resume and stop
 * are logged through SCTrackerManager.
 */
package com.stepstone.base.common.fragment

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.stepstone.base.util.analytics.SCTrackerManager
import app.di3.ScopeManager

abstract class OrientationAwareDialogFragment : DialogFragment() {

    private var lastKnownOrientation: Int = 0
    private var creationOrientation: Int = 0

    /**
     * Resolved from the base scope on first use, which is the log call in onCreate.
     */
    private val trackerManager: SCTrackerManager by lazy {
        ScopeManager.getFromBaseScope(SCTrackerManager::class.java)
    }

    private fun updateLastKnownOrientation() {
        lastKnownOrientation = currentOrientation
    }

    private fun restoreOrientation(savedInstanceState: Bundle?) {
        if (null === savedInstanceState) {
            updateLastKnownOrientation()
        } else {
            // Reads back the orientation stored under KEY_LAST_KNOWN_ORIENTATION, with 0 when the
            // key is absent. This class writes that key in onSaveInstanceState.
            lastKnownOrientation = savedInstanceState.getInt(KEY_LAST_KNOWN_ORIENTATION, 0)
        }

        creationOrientation = currentOrientation
    }

    private fun handleOrientationChange() {
        // onOrientationChanged is called only when hasOrientationChanged returns true.
        if (hasOrientationChanged()) {
            onOrientationChanged()
        }
    }

    /**
     * Zero counts as unknown and never reports a change. For example, a saved 1 with a current 2
     * gives true, while a saved 0 with a current 2 gives false.
     */
    protected fun hasOrientationChanged() =
        lastKnownOrientation != 0 && lastKnownOrientation != currentOrientation

    protected val currentOrientation: Int
        get() = resources.configuration.orientation

    protected open fun onOrientationChanged() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        restoreOrientation(savedInstanceState)
        trackerManager.log("Creating dialog fragment: " + this.javaClass.simpleName)
    }

    override fun onResume() {
        super.onResume()

        trackerManager.log("Resuming fragment: " + this.javaClass.simpleName)

        handleOrientationChange()
        // Runs after the check so that the comparison uses the previous value and not the one just
        // read.
        updateLastKnownOrientation()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_LAST_KNOWN_ORIENTATION, lastKnownOrientation)
    }

    override fun onStop() {
        super.onStop()
        trackerManager.log("Stopping fragment: " + this.javaClass.simpleName)
    }

    companion object {
        private const val KEY_LAST_KNOWN_ORIENTATION = "lastKnownOrientation"
    }

}
