package com.stepstone.base.screen.searchresult.fragment.list.adapter.wrapper.item

/**
 * The result list's row for a search without results, with the details its message shows.
 */
class EmptyResultItem(val details: String)
