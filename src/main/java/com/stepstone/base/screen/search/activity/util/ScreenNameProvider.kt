package com.stepstone.base.screen.search.activity.util

/**
 * Implemented by activities hosting the main tabs; gives the screen name used for them.
 */
interface ScreenNameProvider {
    fun getScreenName(): String
}
