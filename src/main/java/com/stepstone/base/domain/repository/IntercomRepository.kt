package com.stepstone.base.domain.repository

/**
 * The career-coach chat (Intercom): whether it is on, its unread count, opening it and handing it
 * the pushes that belong to it.
 */
interface IntercomRepository {

    fun isIntercomEnabled(): Boolean

    fun openIntercom()

    fun unreadCount(): Int

    fun handlePushMessage(data: Map<String, String>)
}
