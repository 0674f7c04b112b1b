/*
 * Button state for an item not yet saved. On entry, if the activity is alive, it enables clicks
 * and shows the outline heart with a save description. A click switches to the loading state.
 */
package app.favorite

import android.view.View
import app.di3.ScopeManager
import app.resources.StringIds
import com.stepstone.base.common.component.heart.SaveButton

class UnsavedState : SaveButtonState() {

    override fun onEnter(saveButton: SaveButton) {
        if (ScopeManager.isActivityAlive(saveButton.getActivity())) {
            super.onEnter(saveButton)
            this.stateContext.setClickable(true)
            setUnsavedIcon(saveButton)
            setDescription(StringIds.sc_content_description_star_save_offer)
        }
    }

    override fun onClick(v: View) {
        stateContext.setState(LoadingState())
    }
}
