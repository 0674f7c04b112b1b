/*
 * Operations the career-coach section can display: a name, the login state, an enabled flag, and
 * an unread count that is shown or hidden.
 */
package com.stepstone.feature.profile.mvp.section

interface SCProfileSectionAuthorizedCareerCoachView {
    fun showUserName(name: String)
    fun showLoggedInState()
    fun showLoggedOutState()
    fun setCareerCoachEnabled(enabled: Boolean)
    fun showUnreadConversationCount(count: Int)
    fun hideUnreadConversationCount()
}
