/*
 * Builds view lookups for views, activities, dialogs, fragments and view holders, each passing a
 * finder to one of two private helpers that differ only in how a missing view is handled.
 */
package viewbinding

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

/**
 * Kotterknife-style view lookups: the view is found by id on first read and cached. They return
 * Lazy, so they serve both as `by bindView(id)` delegates and as values read through `.value`.
 */
fun <V : View> View.bindView(id: Int): Lazy<V> = required(id) { findViewById(it) }

fun <V : View> Activity.bindView(id: Int): Lazy<V> = required(id) { findViewById(it) }

fun <V : View> Dialog.bindView(id: Int): Lazy<V> = required(id) { findViewById(it) }

/**
 * Looks in the dialog first, then in the fragment's view, so content set either way is found.
 */
fun <V : View> DialogFragment.bindView(id: Int): Lazy<V> = required(id) { dialog?.findViewById(it) ?: view?.findViewById(it) }

/**
 * Before onCreateView the view is null, so a read then throws, and the cached result outlives a
 * recreated view.
 */
fun <V : View> Fragment.bindView(id: Int): Lazy<V> = required(id) { view?.findViewById(it) }

fun <V : View> RecyclerView.ViewHolder.bindView(id: Int): Lazy<V> = required(id) { itemView.findViewById(it) }

fun <V : View> View.bindOptionalView(id: Int): Lazy<V?> = optional(id) { findViewById(it) }

fun <V : View> Activity.bindOptionalView(id: Int): Lazy<V?> = optional(id) { findViewById(it) }

fun <V : View> Dialog.bindOptionalView(id: Int): Lazy<V?> = optional(id) { findViewById(it) }

fun <V : View> DialogFragment.bindOptionalView(id: Int): Lazy<V?> = optional(id) { dialog?.findViewById(it) ?: view?.findViewById(it) }

fun <V : View> Fragment.bindOptionalView(id: Int): Lazy<V?> = optional(id) { view?.findViewById(it) }

fun <V : View> RecyclerView.ViewHolder.bindOptionalView(id: Int): Lazy<V?> = optional(id) { itemView.findViewById(it) }

/**
 * NONE means no locking, so reads belong on one thread; the unchecked cast lets a wrong V fail
 * only where the view is used.
 */
@Suppress("UNCHECKED_CAST")
private fun <V : View> required(id: Int, finder: (Int) -> View?): Lazy<V> =
    lazy(LazyThreadSafetyMode.NONE) { finder(id) as V? ?: throw IllegalStateException("View ID $id not found.") }

/**
 * A null result is cached too, so a view absent at first read stays null.
 */
@Suppress("UNCHECKED_CAST")
private fun <V : View> optional(id: Int, finder: (Int) -> View?): Lazy<V?> =
    lazy(LazyThreadSafetyMode.NONE) { finder(id) as V? }
