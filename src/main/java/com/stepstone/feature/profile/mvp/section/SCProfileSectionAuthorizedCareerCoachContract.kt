/*
 * Receives the screen-shown signal and the loaded unread conversation count, typed to its view
 * through ScreenView.
 */
package com.stepstone.feature.profile.mvp.section

import app.base.ScreenView

interface SCProfileSectionAuthorizedCareerCoachContract : ScreenView<SCProfileSectionAuthorizedCareerCoachView> {
    fun onScreenShown()
    fun onUnreadCountLoaded(unreadConversationCount: Int)
}
