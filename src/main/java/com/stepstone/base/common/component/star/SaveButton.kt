/*
 * Acts as a save toggle whose look and click behavior come from the current state object in the
 * StateHolder. It starts in the unsaved state, or in the layout editor just shows the outline
 * heart icon. A click is passed to the current state and plays the star animation when the icon is
 * checkable. The external listener is notified either way. setActivated moves between the saved
 * and unsaved states.
 */
package com.stepstone.base.common.component.star

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import ca.R
import com.stepstone.base.common.activity.SCActivity
import ui.statemachine.MvpView
import ui.statemachine.StateHolder
import ui.statemachine.StatefulView
import app.favorite.SaveButtonState as SaveState
import app.favorite.SavedState
import app.favorite.UnsavedState
import callbacks.Listener as SaveClickListener

class SaveButton(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs), StatefulView<SaveState>,
    MvpView, View.OnClickListener {

    private val stateHolder = StateHolder<SaveState>(this)
    private var saveClickListener: SaveClickListener? = null
    private var animationHandler = SCStarAnimationHandler(this)
    /**
     * When false, clicks skip the state change and animation, but the save listener is still
     * called.
     */
    var saveIconCheckable = true

    init {
        if (!isInEditMode) {
            setState(UnsavedState())
        } else {
            setImageResource(R.drawable.ic_heart_outline_24dp)
        }
        setOnClickListener(this)
    }

    override fun setState(state: SaveState) = stateHolder.update(state)

    fun playAnimation() {
        // Requires the parent to be a ViewGroup; any other parent makes the cast throw.
        animationHandler.animate(this, parent as ViewGroup)
    }

    override val scActivity: SCActivity get() = context as SCActivity

    override fun onClick(v: View) {
        if (saveIconCheckable) {
            stateHolder.current.onClick(v)
            playAnimation()
        }
        saveClickListener?.onSaveClicked("listing_header")
    }

    override fun setActivated(activated: Boolean) {
        if (activated) {
            // The state is replaced only when its type differs, so repeating the same value
            // triggers no extra update.
            if (stateHolder.current !is SavedState) {
                setState(SavedState())
            }
        } else {
            if (stateHolder.current !is UnsavedState) {
                setState(UnsavedState())
            }
        }
    }

    fun setOnSaveClickListener(onSaveClickListener: SaveClickListener) {
        saveClickListener = onSaveClickListener
    }
}
