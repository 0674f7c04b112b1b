package com.stepstone.base.ui.list

/**
 * Marks a list fragment (the older result list) as handling its own list's callbacks; nothing
 * calls through this type.
 */
interface ListFragmentCallbacks
