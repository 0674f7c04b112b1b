/*
 * Shows or hides the GoodCo section and displays one of four test-progress states.
 */
package com.stepstone.feature.profile.mvp.section

interface SCProfileSectionAuthorizedGoodCoView {
    fun setGoodCoVisible(visible: Boolean)
    fun showGoodCoResultViewed()
    fun showGoodCoTestCompleted()
    fun showGoodCoTestStarted()
    fun showGoodCoTestNotStarted()
}
