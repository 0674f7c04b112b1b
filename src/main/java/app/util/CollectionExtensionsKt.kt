package app.util

/**
 * For every object in [list1] this function pairs the object with the first object of [list2] that satisfies
 * [condition]. An object of [list2] is used in at most one pair. Objects of [list1] without a match are paired
 * with `null`, and objects of [list2] that were never matched are appended at the end, paired with `null`.
 *
 * @param list1 the original list to be zipped to [list2]
 * @param list2 the list we use to zip
 * @param condition the predicate we use to zip one object from [list1] with an object from [list2].
 * The first element in this predicate is the object from [list2] and the second comes from [list1].
 * @return a list of pairs, each pair constructed from zipping/pairing objects together, based on the given [condition]
 */
fun <T, V> zipWithBestMatch(
    list1: List<T>,
    list2: List<V>,
    condition: (V, T) -> Boolean
): List<NullablePair<T, V>> {
    val zippedList = mutableListOf<NullablePair<T, V>>()

    // Working on a copy leaves list2 untouched and stops a matched item from pairing twice.
    val unusedV = list2.toMutableList()
    list1.forEach { t ->
        val v: V? = unusedV.find { condition.invoke(it, t) }
        if (v != null) unusedV.remove(v)

        zippedList.add(NullablePair(t, v))
    }

    // add the left over unmatched objects from [list2] (no objects in [list1] matched them):
    unusedV.forEach {
        zippedList.add(NullablePair(null, it))
    }

    return zippedList.toList()
}

inline fun <reified T> newArrayList(): ArrayList<T> {
    return arrayListOf()
}

/**
 * Only CharSequence elements are checked for blankness; other types are only filtered for null.
 */
fun <T : Any> Collection<T?>.filterNotBlank(): Collection<T> =
    filterNotNull().filterNot { it is CharSequence && it.isBlank() }

/**
 * Unlike filter, this always returns a new mutable ArrayList.
 */
inline fun <reified T> Collection<T>.filterWith(predicate: (T) -> Boolean): ArrayList<T> {
    val filteredArrayList = newArrayList<T>()
    this.forEach {
        if (predicate.invoke(it)) {
            filteredArrayList.add(it)
        }
    }
    return filteredArrayList
}

/**
 * A null collection counts as smaller for any minimumSize.
 */
fun Collection<*>?.isNullOrSmallerThan(minimumSize: Int): Boolean {
    return this == null || size < minimumSize
}

/**
 * For example, [1,2,3] and [1,2,4] give 2, and an empty list on either side gives 0.
 */
fun <T> List<T>.commonPrefixLength(otherList: List<T>): Int {
    var commonLength = 0
    while (commonLength < this.size && commonLength < otherList.size && otherList[commonLength] == this[commonLength])
        commonLength++
    return commonLength
}

/**
 * This creates a new list, so later changes to the receiver do not reach the result.
 */
fun <T> Collection<T>.toArrayList(): ArrayList<T> = ArrayList(this)
