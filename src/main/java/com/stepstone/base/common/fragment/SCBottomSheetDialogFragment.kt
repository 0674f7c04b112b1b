/*
 * Base bottom sheet dialog that expands its sheet on start. When split mode is available and
 * single-listing view mode is off, it also narrows the window and pins it to the end edge.
 * onCreate restores the last orientation and injects deviceConfigurationRepository, which
 * onActivityCreated and onStart then read; onActivityCreated also sets light navigation bar flags
 * on Oreo and above. Each resume compares the current orientation with the one from the previous
 * resume or saved state, calls isOrientationGotChanged on a difference, then records the current
 * one.
 */
package com.stepstone.base.common.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Point
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.WindowManager
import androidx.core.view.GravityCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.stepstone.base.DimenIds
import com.stepstone.base.core.common.os.AndroidVersionCheck
import com.stepstone.base.data.repository.DeviceConfigurationRepository
import com.stepstone.base.util.injection.Injector
import toothpick.ktp.delegate.inject

abstract class SCBottomSheetDialogFragment : BottomSheetDialogFragment() {

    protected val deviceConfigurationRepository: DeviceConfigurationRepository by inject()

    /**
     * 0 means nothing has been recorded yet, so hasOrientationChanged returns false and the first
     * resume never calls the hook.
     */
    private var lastKnownOrientation = 0

    /**
     * Lazy so the arguments are read on first use, not at construction; the false default means a
     * missing key never throws.
     */
    private val isSingleListingViewModeLazy: Lazy<Boolean> = lazy(BooleanArgumentLookup(this, "isSingleListingViewModeKey", false))

    protected open val isSingleListingViewMode: Boolean
        get() = isSingleListingViewModeLazy.value

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        applyImmersiveFlags()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        restoreOrientation(savedInstanceState)
        // The host context must be an Activity, and the repository has to be injected here before
        // onActivityCreated and onStart read it.
        Injector.inject(this, context as Activity)
    }

    override fun onResume() {
        super.onResume()
        // Checking before saving compares against the previous resume's value; in the other order
        // both values would always match.
        checkOrientation()
        saveCurrentOrientation()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets a recreated fragment still detect the change: portrait saved as 1, recreated in
        // landscape as 2, and the next resume sees 1 != 2.
        outState.putInt(KEY_LAST_KNOWN_ORIENTATION, lastKnownOrientation)
    }

    @SuppressLint("InlinedApi")
    private fun applyImmersiveFlags() {
        if (AndroidVersionCheck.isOreoOrAbove() && deviceConfigurationRepository.shouldUseLightNavigationBar()) {
            dialog
                    ?.window
                    ?.run {
                        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
                        decorView.apply { systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR }
                    }
        }
    }

    override fun onStart() {
        super.onStart()
        adjustLayoutForSplitMode()
        expandBottomSheet()
    }

    /**
     * Called on resume when the orientation differs from the one at the previous resume.
     */
    open fun isOrientationGotChanged() {}

    private fun hasOrientationChanged() = lastKnownOrientation != 0 && lastKnownOrientation != currentOrientation

    private fun expandBottomSheet() {
        BottomSheetBehavior.from(this.view?.parent as View).run { state = BottomSheetBehavior.STATE_EXPANDED }
    }

    private fun saveCurrentOrientation() {
        lastKnownOrientation = currentOrientation
    }

    private fun adjustLayoutForSplitMode() {
        val device = deviceConfigurationRepository

        if (device.isSplitModeAvailable() && !isSingleListingViewMode) {
            applySplitModeLayout()
        }
    }

    private fun applySplitModeLayout() {
        val spaceSize = resources.getDimensionPixelSize(DimenIds.sc_result_list_in_split_mode_width)
        val screenSize = Point()

        dialog?.window?.let {
            val windowManager = it.windowManager

            @Suppress("DEPRECATION")
            windowManager.defaultDisplay.getSize(screenSize)

            // Width is the screen width minus the split-mode dimension, e.g. 1080 - 400 = 680 px,
            // and END gravity leaves the freed space on the start side.
            it.setLayout(screenSize.x - spaceSize, MATCH_PARENT)
            it.setGravity(GravityCompat.END)
        }
    }

    private fun checkOrientation() {
        if (hasOrientationChanged()) {
            isOrientationGotChanged()
        }
    }

    private fun restoreOrientation(bundle: Bundle?) {
        bundle?.run {
            lastKnownOrientation = getInt(KEY_LAST_KNOWN_ORIENTATION, 0)
        }
    }

    private val currentOrientation: Int
        get() = resources.configuration.orientation

    private companion object {
        private const val KEY_LAST_KNOWN_ORIENTATION = "lastKnownOrientation"
    }
}
