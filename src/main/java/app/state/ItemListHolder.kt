package app.state

import a00.a_2
import a00.c_2
import az.q_2

abstract class ItemListHolder<T> {
    // Starts out holding an empty list
    private val mutableItems: c_2<List<T>> = a_2.G0(mutableListOf())
    /**
     * Exposes the holder as read-only, so items change only through setItems.
     */
    val items: q_2<List<T>> = mutableItems

    fun setItems(items: List<T>) {
        mutableItems.c(items)
    }
}
