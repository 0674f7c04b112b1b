package com.stepstone.base.screen.searchresult.fragment.list.adapter.wrapper.item

import android.view.ViewGroup
import com.stepstone.base.screen.searchresult.ui.list.loading.SearchResultItemView

/**
 * The result list's last row, which loads the next page. It keeps the row view that shows it, so
 * the loader can drive that view's progress; [height] is the row's height when no load runs.
 */
class LastResultListItem(val height: Int = ViewGroup.LayoutParams.WRAP_CONTENT) {

    var view: SearchResultItemView? = null

    var isLoading: Boolean = false
}
