package talent.nav

import app.base.ScreenView
import profile.menu.ProfileMenuItem

interface TalentPresenter : ScreenView<TalentView> {
    /**
     * Callback when the view has been attached
     */
    fun onStart()

    /**
     * Callback when the view is about to be displayed on the screen
     */
    fun onResume()

    /**
     * Callback when a single item has been clicked
     * @param item navigation item that has been clicked
     */
    fun onJobAdSelected(item: ProfileMenuItem)

    /**
     * Receives the request and result codes of a finished activity; no result data is passed, so
     * only the two codes can steer what happens next.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int)
}
