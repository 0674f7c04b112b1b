package com.stepstone.base.util

/**
 * Marks the older result list as handling the callbacks of its search; nothing calls through this type.
 */
interface SearchListCallbacks
