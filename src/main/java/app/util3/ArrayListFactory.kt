/*
 * Wraps one item in a new mutable ArrayList holding only that item.
 */
package app.util3

fun <T> singletonArrayList(
	item: T,
): ArrayList<T> {
	val list = ArrayList<T>()
	list.add(
		item,
	)
	return list
}
