/*
 * Save-button state for while a save or unsave runs. On entry it disables clicks, but only if the
 * activity is still alive, and it ignores any click.
 */
package app.favorite

import android.view.View
import app.di3.ScopeManager
import com.stepstone.base.common.component.heart.SaveButton

class LoadingState : SaveButtonState() {

    override fun onEnter(saveButton: SaveButton) {
        if (ScopeManager.isActivityAlive(saveButton.getActivity())) {
            super.onEnter(saveButton)
            this.stateContext.setClickable(false)
        }
    }

    override fun onClick(v: View) {
        // Clicks are ignored while loading
    }
}
