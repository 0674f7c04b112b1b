/*
 * An image button that shows the save state of a listing and animates while a save is in progress.
 * State objects in StateHolder render the button and handle its clicks, and each setState also
 * picks an animation from the current mode. setActivated maps the view's activated flag onto saved
 * and unsaved states. A separate listener hears of every click.
 */
package com.stepstone.base.common.component.heart

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import app.animation.AnimationType
import callbacks.Listener
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import app.favorite.LoadingState
import app.favorite.SaveButtonState
import app.favorite.SavedState
import app.favorite.UnsavedState
import app.resources.DrawableResources
import ui.statemachine.MvpView
import ui.statemachine.StateHolder
import ui.statemachine.StatefulView

class SaveButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs), StatefulView<SaveButtonState>, MvpView, View.OnClickListener {

    private var onSaveClickListener: Listener? = null

    private var saveIconCheckable = true

    private var animationMode: AnimationType = AnimationType.PULSE

    private val heartAnimationHandler = HeartAnimationHandler(context)

    private val stateHolder = StateHolder<SaveButtonState>(this)

    init {
        // In the layout editor preview the button shows only the outline heart and does not enter
        // UnsavedState.
        if (!isInEditMode) {
            setState(UnsavedState())
        } else {
            setImageResource(DrawableResources.ic_heart_outline_24dp)
        }
        setOnClickListener(this)
    }

    override fun setState(newState: SaveButtonState) {
        stateHolder.setState(newState)
        updateAnimation(newState)
    }

    private fun updateAnimation(newState: SaveButtonState) {
        // In PULSE mode, LoadingState starts the pulse and any other state stops it. In other
        // modes only LoadingState acts, playing the one-shot heart animation, and nothing stops
        // it.
        if (animationMode == AnimationType.PULSE) {
            if (newState is LoadingState) {
                startPulse()
            } else {
                stopPulse()
            }
        } else if (newState is LoadingState) {
            animateHeart()
        }
    }

    private fun startPulse() {
        heartAnimationHandler.startLinearAnimation(this)
    }

    private fun animateHeart() {
        // The button must be attached, since its parent is cast to ViewGroup to serve as the
        // transition root.
        heartAnimationHandler.animateHeart(this, parent as ViewGroup)
    }

    private fun stopPulse() {
        heartAnimationHandler.cancelLinearAnimation(this)
    }

    fun getActivity(): Activity {
        // Hilt wraps fragment contexts, so the Activity is the base context; any other context
        // must itself be an Activity or the cast throws.
        return if (context is FragmentContextWrapper) {
            (context as FragmentContextWrapper).baseContext as Activity
        } else {
            context as Activity
        }
    }

    override fun onClick(v: View) {
        if (saveIconCheckable) {
            stateHolder.getCurrentState()?.onClick(v)
        }
        // The listener fires even when the icon is not checkable and the state never sees the
        // click.
        onSaveClickListener?.onMessage("listing_header")
    }

    override fun setActivated(activated: Boolean) {
        if (activated) {
            // Skipping when the matching state is already set avoids rebuilding it and running the
            // animation update again.
            if (stateHolder.getCurrentState() !is SavedState) {
                setState(SavedState())
            }
        } else {
            if (stateHolder.getCurrentState() !is UnsavedState) {
                setState(UnsavedState())
            }
        }
    }

    fun setAnimationMode(mode: AnimationType) {
        animationMode = mode
    }

    fun setOnSaveClickListener(onSaveClickListener: Listener) {
        this.onSaveClickListener = onSaveClickListener
    }

    fun setSaveIconCheckable(checkable: Boolean) {
        saveIconCheckable = checkable
    }
}
