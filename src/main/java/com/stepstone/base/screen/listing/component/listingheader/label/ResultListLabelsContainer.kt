/*
 * Shows a row of listing labels inside a ConstraintLayout Flow. showLabels drops the views from
 * the previous call and asks ResultListLabelsProvider for a view per label string. It then adds
 * the created views to the given parent and lists their ids in referencedIds so the Flow lays them
 * out. labelViews is the state shared between calls, and hasLabel and animateEasyApplyLabel read
 * what the last showLabels created.
 */
package com.stepstone.base.screen.listing.component.listingheader.label

import android.animation.AnimatorInflater
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.helper.widget.Flow
import dagger.hilt.android.internal.managers.ViewComponentManager
import app.di3.ScopeManager
import app.resources.Dimens
import app.resources.EasyApplyResources
import toothpick.ktp.delegate.EagerDelegateProvider
import transition.setTopMargin

class ResultListLabelsContainer : Flow {

    private val labelsProvider: ResultListLabelsProvider by EagerDelegateProvider(ResultListLabelsProvider::class.java)

    /**
     * Keyed by label string, in insertion order. A duplicate label replaces the earlier view under
     * the same key, so only one view per label is added.
     */
    private val labelViews = mutableMapOf<String, View>()

    constructor(context: Context) : super(context) {
        // Injecting into the activity scope fills the labelsProvider delegate, so every
        // constructor repeats this call.
        ScopeManager.injectIntoActivityScope(this, activity)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        ScopeManager.injectIntoActivityScope(this, activity)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        ScopeManager.injectIntoActivityScope(this, activity)
    }

    private val activity: Activity
        get() {
            val context = getContext()
            // Unwraps the Hilt fragment wrapper to reach the activity; any other context that is
            // not an Activity fails the cast.
            return if (context is ViewComponentManager.FragmentContextWrapper) {
                context.baseContext as Activity
            } else {
                context as Activity
            }
        }

    private fun removeLabelViews(viewGroup: ViewGroup) {
        labelViews.values.forEach {
            viewGroup.removeView(it)
        }
        labelViews.clear()
    }

    fun hasLabel(label: String): Boolean = labelViews.containsKey(label)

    fun showLabels(labels: List<String>, parent: ViewGroup) {
        // Old views are removed from the parent passed now, so the same parent must be given on
        // every call.
        removeLabelViews(parent)

        labels.forEach { label ->
            labelsProvider.createLabelView(context, label)?.also { view ->
                labelViews[label] = view
            }
        }
        val views = labelViews.values
        views.forEach { labelView ->
            parent.addView(labelView)
        }
        referencedIds = views.map { it.id }.toIntArray()
        setTopMargin(
            value = if (views.isEmpty()) 0 else context.resources.getDimensionPixelSize(Dimens.sc_space_in_segment_horizontal)
        )
    }

    fun animateEasyApplyLabel() {
        val view = labelViews["EASY_APPLY"]
        val animator = AnimatorInflater.loadAnimator(context, EasyApplyResources.easy_apply_scale_animator)
        animator.setTarget(view)
        animator.start()
    }
}
