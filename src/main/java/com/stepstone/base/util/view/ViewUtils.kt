package com.stepstone.base.util.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.ReadOnlyProperty

/**
 * View helpers shared by screens and components: visibility, children, click actions and lazily
 * bound child views.
 */
object ViewUtils {

    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    /**
     * The direct children of [group].
     */
    @JvmStatic
    fun children(group: ViewGroup): List<View> = (0 until group.childCount).map { group.getChildAt(it) }

    /**
     * All views below [group], depth first, so nested components are reached too.
     */
    @JvmStatic
    fun childrenOf(group: ViewGroup): List<View> = children(group).flatMap { child ->
        if (child is ViewGroup) listOf(child) + childrenOf(child) else listOf(child)
    }

    @JvmStatic
    fun setClickListener(view: View, action: () -> Unit) {
        view.setOnClickListener { action() }
    }

    @JvmStatic
    fun setOnClickListener(view: View, action: () -> Unit) {
        view.setOnClickListener { action() }
    }

    @JvmStatic
    fun setOnClick(view: View, action: () -> Unit) {
        view.setOnClickListener { action() }
    }

    @JvmStatic
    fun setOnClickAction(view: View, action: () -> Unit) {
        view.setOnClickListener { action() }
    }

    /**
     * The clicked view is handed to [action] typed as the view the listener was set on.
     */
    @JvmStatic
    fun <T : View> setOnClickAction(view: T, action: (T) -> Unit) {
        view.setOnClickListener { action(view) }
    }

    @JvmStatic
    fun setOnViewClickAction(view: View, action: (View) -> Unit) {
        view.setOnClickListener { action(it) }
    }

    @JvmStatic
    fun hideKeyboard(view: View) {
        val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Finds the child with [id] on first access and keeps it.
     */
    fun <V : View> bindView(view: View, @IdRes id: Int): ReadOnlyProperty<Any?, V> = lazyView { view.findViewById(id) }

    fun <V : View> bindView(holder: RecyclerView.ViewHolder, @IdRes id: Int): ReadOnlyProperty<Any?, V> =
        lazyView { holder.itemView.findViewById(id) }

    private fun <V : View> lazyView(finder: () -> V?): ReadOnlyProperty<Any?, V> {
        val value by lazy { checkNotNull(finder()) { "View not found" } }
        return ReadOnlyProperty { _, _ -> value }
    }
}
