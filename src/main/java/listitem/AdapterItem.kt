package listitem

/**
 * One row of a list adapter: the row's view type and, for rows that show data, the item it shows.
 */
data class AdapterItem<T>(val viewType: Int, val item: T? = null)
