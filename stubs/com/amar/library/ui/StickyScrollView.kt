// Stand-in for amarjain07's StickyScrollView (com.amar.library.ui.StickyScrollView, served from JitPack only): a NestedScrollView whose header view stays at its top once scrolled past.
package com.amar.library.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.IdRes
import androidx.core.widget.NestedScrollView

class StickyScrollView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attributeSet, defStyleAttr) {

    private var stickyHeaderView: View? = null

    fun setHeaderView(@IdRes id: Int) {
        stickyHeaderView = findViewById(id)
        stickHeader(scrollY)
    }

    override fun onScrollChanged(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY)
        stickHeader(scrollY)
    }

    // The header's top inside the scrolled content, whatever layouts sit between
    private fun contentTop(view: View): Int {
        var top = view.top
        var parent = view.parent
        while (parent is View && parent !== this) {
            top += parent.top
            parent = parent.parent
        }
        return top
    }

    private fun stickHeader(scrollY: Int) {
        val header = stickyHeaderView ?: return
        val overshoot = scrollY - contentTop(header)
        header.translationY = if (overshoot > 0) overshoot.toFloat() else 0f
        header.translationZ = if (overshoot > 0) 1f else 0f
    }
}
