package app.switches

/**
 * Extension interface for [androidx.recyclerview.widget.RecyclerView.Adapter]
 * in case of a need for providing additional data to the adapter
 *
 * See [submitAdapterData]
 */
interface DataConsumer<in T> {
    /**
     * Receives extra data for the adapter, delivered through submitAdapterData.
     */
    fun accept(data: T)
}
