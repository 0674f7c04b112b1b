/*
 * View helpers for visibility, margins, guarded click listeners and lazy view lookups.
 */
package transition

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import clicks.GuardedClickListener

/**
 * Builds a new list of the children, in index order, on each access.
 */
val ViewGroup.children: List<View>
    get() = (0 until childCount).map(this::getChildAt)

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.isWindowFocused(): Boolean = windowId.isFocused

/**
 * Each click setter wraps its listener in a GuardedClickListener, which passes clicks on through
 * onGuardedClick.
 */
fun View.setClickListener(listener: View.OnClickListener) =
    setOnClickListener(object : GuardedClickListener() {
        override fun onGuardedClick(v: View) = listener.onClick(v)
    })

fun View.setClickAction(listener: () -> Unit) =
    setOnClickListener(object : GuardedClickListener() {
        override fun onGuardedClick(v: View) = listener.invoke()
    })

fun View.setClickHandler(listener: (View) -> Unit) =
    setOnClickListener(object : GuardedClickListener() {
        override fun onGuardedClick(v: View) = listener.invoke(v)
    })

/**
 * Does nothing when the layout params do not support margins.
 */
fun View.setTopMargin(value: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = value
}

/**
 * The lookup runs on the first access to the lazy value and throws if the id is not found. Later
 * accesses reuse the first result.
 */
fun <T : View> View.findViewLazy(@IdRes id: Int) = lazy { findViewById<T>(id)!! }

fun <T : View> Activity.findActivityViewLazy(@IdRes id: Int) = lazy { findViewById<T>(id)!! }

fun <T : View> View.findChildViewLazy(@IdRes id: Int) = lazy { findViewById<T>(id)!! }

fun <T : View> RecyclerView.ViewHolder.findHolderViewLazy(@IdRes id: Int) = lazy { itemView.findViewById<T>(id)!! }

fun View.visible() {
    visibility = View.VISIBLE
}
