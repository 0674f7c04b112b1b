@file:JvmName("BindingUtils")

package app.switches

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

/**
 * Called to make inflating the [View Bindings][ViewDataBinding] simpler
 * by calling [DataBindingUtil.inflate] using [LayoutInflater],
 * [ViewGroup] (nullable as parent) and a layout resource.
 *
 * After inflating the View Bindings class it sets the [Fragment] itself
 * as the binding's lifecycle owner
 */
@Suppress("UNCHECKED_CAST")
fun <T : ViewDataBinding> Fragment.inflateBinding(
    inflater: LayoutInflater,
    container: ViewGroup?,
    @LayoutRes layout: Int
): T {
    // attachToParent is false, so the caller or the framework adds the root view to the container.
    val binding = DataBindingUtil.inflate<T>(inflater, layout, container, false)
    // Lets LiveData bound in the layout follow the fragment's lifecycle.
    binding.lifecycleOwner = this
    return binding
}

/**
 * Extension for making visual work of toggling visibility of a [View] more concise
 */
fun View.setViewVisible(visible: Boolean) {
    // GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Extension that allows the replacement of [RecyclerView.ItemDecoration]
 * without having to deal with removal and adding of new [RecyclerView]
 *
 * @param oldDecoration [RecyclerView.ItemDecoration] to be removed from [RecyclerView], might be null
 * @param newDecoration [RecyclerView.ItemDecoration] to be added to [RecyclerView], might be null
 */
fun RecyclerView.replaceItemDecoration(
    oldDecoration: RecyclerView.ItemDecoration?,
    newDecoration: RecyclerView.ItemDecoration?
) {
    // Removal runs before adding, so passing the same decoration as both old and new leaves it
    // attached exactly once.
    oldDecoration?.let(this::removeItemDecoration)
    newDecoration?.let(this::addItemDecoration)
}

/**
 * Convenience function for submitting data to the [RecyclerView]'s adapter
 * using [DataConsumer] interface on the [RecyclerView]'s adapter
 *
 * @param data [T] data that will be submitted to the [RecyclerView]'s adapter
 *
 * If the adapter is not a [DataConsumer], [DataConsumer.accept] won't be called
 */
fun <T> RecyclerView.submitAdapterData(data: T) {
    (adapter as? DataConsumer<T>)?.accept(data)
}
