package com.stepstone.base.data.repository

/**
 * The profile tab's badge: whether it shows, and the user having seen (visited) or dismissed it.
 */
interface ProfileBadgeRepository {
    fun hasBadge(): Boolean
    fun shouldShowBadge(): Boolean
    fun markProfileTabVisited()
    fun clearBadge()
}
