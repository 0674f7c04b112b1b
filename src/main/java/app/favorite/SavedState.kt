/*
 * Button state for an item that is already saved. On entry, if the activity is alive, it enables
 * clicks and shows the filled heart with a remove description. A click switches to the loading
 * state.
 */
package app.favorite

import android.view.View
import app.di3.ScopeManager
import app.resources.StringIds
import com.stepstone.base.common.component.heart.SaveButton

class SavedState : SaveButtonState() {

    override fun onEnter(saveButton: SaveButton) {
        if (ScopeManager.isActivityAlive(saveButton.getActivity())) {
            super.onEnter(saveButton)
            this.stateContext.setClickable(true)
            setSavedIcon(this.stateContext)
            setDescription(StringIds.sc_content_description_star_remove_offer)
        }
    }

    override fun onClick(v: View) {
        stateContext.setState(LoadingState())
    }
}
