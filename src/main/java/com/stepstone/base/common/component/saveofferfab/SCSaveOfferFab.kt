/*
 * Floating action button that flips a saved flag on each click and reports the click to an
 * optional star listener. It exposes the flag to drawables as an extra is_saved state, so a
 * state-list drawable can change the button's look.
 */
package com.stepstone.base.common.component.saveofferfab

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.stepstone.base.AttrRes
import com.stepstone.base.common.component.star.StarClickListener
import com.stepstone.base.util.view.ViewUtils

class SCSaveOfferFab @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : FloatingActionButton(context, attrs, defStyleAttr) {

  private var starClickListener: StarClickListener? = null

  var saved: Boolean =  false
    set(value) {
      field = value
      // Rebuilds the drawable state through onCreateDrawableState, so the new flag shows at once.
      refreshDrawableState()
    }

  init {
    ViewUtils.setOnClickAction(this, this::onFabClicked)
  }

  override fun onCreateDrawableState(extraSpace: Int): IntArray {
    // Asks for one extra slot, which mergeDrawableStates fills with is_saved when saved is true.
    val drawableState = super.onCreateDrawableState(extraSpace + 1)
    if (saved) {
      mergeDrawableStates(drawableState, SAVED_DRAWABLE_STATE)
    }
    return drawableState

  }

  fun setOnStarClickListener(listener: StarClickListener?) {
    this.starClickListener = listener
  }

  fun setFabVisible(visible: Boolean) {
    if (visible) show()
    else hide()
  }

  private fun onFabClicked() {
    starClickListener?.onStarClick("listing_floating")
    saved = !saved
  }

  companion object {
    private val SAVED_DRAWABLE_STATE = intArrayOf(AttrRes.is_saved)
  }
}
