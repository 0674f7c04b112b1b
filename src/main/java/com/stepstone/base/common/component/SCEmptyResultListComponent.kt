/*
 * Empty-list view component that keeps all of its base behaviour and only swaps in the
 * empty-result list layout.
 */
package com.stepstone.base.common.component

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.LayoutRes
import com.stepstone.base.R

class SCEmptyResultListComponent(context: Context, attrs: AttributeSet) : SCEmptyListViewComponent(context, attrs) {

    @LayoutRes
    override fun getLayoutIdRes(): Int = R.layout.sc_component_empty_result_list_view
}
