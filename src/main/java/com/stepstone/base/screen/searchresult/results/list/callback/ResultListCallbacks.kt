package com.stepstone.base.screen.searchresult.results.list.callback

/**
 * Marks the older result list (legacy list) as the receiver of its rows' callbacks; nothing calls
 * through this type.
 */
interface ResultListCallbacks
