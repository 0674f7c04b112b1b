/*
 * Extensions that wire list scrolling and retry clicks to plain callbacks; the JvmName keeps the
 * generated class name fixed for Java callers.
 */
@file:JvmName("ViewExtensionsKt")

package com.stepstone.feature.resultlist.presentation

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.stepstone.base.common.component.SCRetryComponent
import ui.list.LastPositionScrollListener

fun RecyclerView.addScrollTask(task: () -> Unit) {
    (layoutManager as? LinearLayoutManager)?.let {
        addOnScrollListener(LastPositionScrollListener(it) { task() })
    }
}

fun SCRetryComponent.setRetryClickListener(onClickListener: View.OnClickListener) {
    setOnRetryButtonDebouncingClickListener { onClickListener.onClick(it) }
}
