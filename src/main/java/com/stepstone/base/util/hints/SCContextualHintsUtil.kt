/*
 * Shows tap-target hints over the search-filter view or over the icon of an apply button,
 * switching off the matching preference and tracking an event each time. The hintShown flag is set
 * when a hint starts and cleared when one is dismissed; showApplyButtonHint returns early while it
 * is set, but showSearchFiltersHint never checks it. The apply-button hint waits for a layout pass
 * and then a posted main-thread message before it measures the button, and user reactions are
 * passed on to the caller's LifecycleListener.
 */
package com.stepstone.base.util.hints

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import app.bridge.listener.LifecycleListener
import app.data.repository.ListingTracker
import app.data.repository.PreferencesStorage
import app.experiments.FeatureFlag
import app.strings.StringIds
import kotlin.collections.firstOrNull
import com.getkeepsafe.taptargetview.TapTargetView
import com.google.android.material.button.MaterialButton
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import com.stepstone.base.util.hints.wrapper.SCTapTargetViewApiWrapper
import com.stepstone.base.util.hints.wrapper.SCTapTargetViewSingleClickListener
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCContextualHintsUtil @Inject constructor(
    private val preferencesRepository: PreferencesStorage,
    private val tapTargetViewApiWrapper: SCTapTargetViewApiWrapper,
    private val eventTrackingRepository: ListingTracker,
    private val androidObjectsFactory: SCAndroidObjectsFactory
) {
    /**
     * This class is a singleton, so one flag is shared by every activity that asks for a hint.
     */
    private var hintShown: Boolean = false

    fun showSearchFiltersHint(activity: SCActivity, view: View?, listener: LifecycleListener) {
        // turn off this hint, so it's shown only once
        preferencesRepository.setFeatureEnabled(FeatureFlag.SHOW_RESULT_LIST_FILTER_HINT, false)
        hintShown = true

        val viewRect = Rect()
        // With a null view the Rect stays empty and the target is shown at that empty rect.
        view?.getGlobalVisibleRect(viewRect)

        tapTargetViewApiWrapper.showTapTarget(
            activity, viewRect, StringIds.contextual_hints_search_filters, createTapTargetListener(listener)
        )
        trackEvent("Search Refine Filter")
    }

    fun showApplyButtonHint(activity: Activity, view: MaterialButton, listener: LifecycleListener) {
        // Both the flag and the preference are set before layout happens, so a second call made
        // while this one waits for layout also returns here.
        if (hintShown) return

        // turn off this hint, so it's shown only once
        preferencesRepository.setShouldEnableHintForSpecialApplyButton(false)
        hintShown = true

        // Add OnGlobalLayoutListener, since the view has not drawn yet
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener first means each call posts only once; otherwise every
                // later layout pass would post another hint.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Read the bounds in a later main-thread message
                androidObjectsFactory.createHandler(Looper.getMainLooper()).post {
                    val viewRect = Rect()
                    view.getGlobalVisibleRect(viewRect)
                    // The first non-null compound drawable is used. Its bounds are relative to the
                    // drawable, so they are shifted into screen space. Example: bounds
                    // (0,0,24,24), view at left 100 and top 500, paddingLeft 16, paddingTop 12,
                    // iconPadding 8 gives (116,520,140,544). Without a drawable, no hint is shown
                    // and nothing is tracked.
                    view.compoundDrawables.firstOrNull { it != null }
                        ?.copyBounds()?.let { bounds ->
                            bounds.offset(
                                viewRect.left + view.paddingLeft,
                                viewRect.top + view.paddingTop + view.iconPadding
                            )

                            tapTargetViewApiWrapper.showTapTarget(
                                activity,
                                bounds,
                                StringIds.contextual_hints_special_apply_button,
                                createTapTargetListener(listener),
                                transparentTarget = true
                            )
                            trackEvent("Apply button hint")
                        }
                }
            }
        })
    }

    private fun trackEvent(action: String) {
        eventTrackingRepository.trackHint(action)
    }

    /**
     * A single click dismisses the hint and calls onStart, a long click dismisses it and calls
     * onStop, and a cancel runs the base handling and then calls onError. Any dismissal clears
     * hintShown, so a later apply-button hint can appear.
     */
    private fun createTapTargetListener(listener: LifecycleListener?): TapTargetView.Listener {
        return object : SCTapTargetViewSingleClickListener() {
            override fun onSingleClick(view: TapTargetView) {
                view.dismiss(true)
                listener?.onStart()
            }

            override fun onLongClick(view: TapTargetView) {
                view.dismiss(true)
                listener?.onStop()
            }

            override fun onTargetCancel(view: TapTargetView) {
                super.onTargetCancel(view)
                listener?.onError()
            }

            override fun onTargetDismissed(view: TapTargetView, outsideClick: Boolean) {
                hintShown = false
            }
        }
    }

    /**
     * Only a long click (onStop) runs the lambda, and its Boolean result is ignored.
     */
    fun showApplyButtonHintWithCallback(activity: Activity, view: MaterialButton, listener: () -> Boolean) {
        showApplyButtonHint(
            activity,
            view,
            object : LifecycleListener {
                override fun onStart() {}
                override fun onStop() {
                    listener()
                }
                override fun onError() {}
            }
        )
    }
}
