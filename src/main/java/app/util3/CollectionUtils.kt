/*
 * Static collection helpers built on Transformer and Predicate callbacks, with @JvmStatic on
 * several so Java can call them. map delegates to mapFiltered with no predicate. join and
 * joinVararg drop nulls and then delegate to joinToString. singletonArrayList forwards to the
 * top-level function of the same name.
 */
package app.util3


class CollectionUtils {
	companion object {
		@JvmStatic
		fun <PARENT, VALUE> map(
			list: Collection<PARENT>,
			provider: Transformer<PARENT, VALUE>,
		): MutableList<VALUE> {
			return mapFiltered(
				list = list,
				provider = provider,
				valuePredicate = null,
			)
		}

		/**
		 * Every element goes through the transform first, even those the predicate later rejects.
		 * The results are kept in iteration order, and a null predicate keeps them all. Example:
		 * [1, 2, 3] with transform x*10 and predicate >15 gives [20, 30], and an empty input gives
		 * an empty list.
		 */
		fun <PARENT, VALUE> mapFiltered(
			list: Collection<PARENT>,
			provider: Transformer<PARENT, VALUE>,
			valuePredicate: Predicate<VALUE>?,
		): MutableList<VALUE> {
			val result = ArrayList<VALUE>(
				list.size,
			)
			val transformedList = ArrayList<VALUE>(
				list.size,
			)
			for (parentValue in list) {
				transformedList.add(
					provider.transform(
						parentValue,
					),
				)
			}
			for (value in transformedList) {
				if (valuePredicate == null || valuePredicate.apply(
						value,
					)
				) {
					result.add(
						value,
					)
				}
			}
			return result
		}

		/**
		 * Returns a new list of the accepted elements, in iteration order.
		 */
		@JvmStatic
		fun <T : Any> filter(
			collection: Collection<T>,
			predicate: Predicate<T>,
		): List<T> {
			val result = ArrayList<T>()
			for (s in collection) {
				if (predicate.apply(
						s,
					)
				) {
					result.add(
						s,
					)
				}
			}
			return result
		}

		/**
		 * Returns the first accepted element in iteration order. It returns null when none match
		 * or the collection is empty, and also when the matching element is itself null.
		 */
		@JvmStatic
		fun <T> find(
			collection: Collection<T>,
			predicate: Predicate<T>,
		): T? {
			for (s in collection) {
				if (predicate.apply(
						s,
					)
				) {
					return s
				}
			}
			return null
		}

		@JvmStatic
		fun isNullOrEmpty(
			coll: Collection<*>?,
		): Boolean {
			return coll.isNullOrEmpty()
		}

		@JvmStatic
		fun isNotEmpty(
			coll: Collection<*>?,
		): Boolean {
			return !isNullOrEmpty(
				coll,
			)
		}

		/**
		 * Uses Kotlin's plus, which returns a new list with one's elements followed by two's.
		 */
		fun <T> plus(
			one: Collection<T>,
			two: Collection<T>
		): Collection<T> {
			return one.plus(
				two,
			)
		}

		/**
		 * Nulls are dropped before joining, so separator ", " with [a, null, b] gives "a, b".
		 */
		@JvmStatic
		fun join(
			separator: String,
			collection: Collection<*>,
		): String {
			return joinToString(
				separator = separator,
				collection = collection.filterNotNull(),
			)
		}

		fun joinVararg(
			separator: String,
			vararg values: Any?,
		): String {
			return joinToString(
				separator = separator,
				collection = values.filterNotNull(),
			)
		}

		/**
		 * Does not drop nulls itself; a null element would appear as the text "null".
		 */
		fun joinToString(
			separator: String,
			collection: Collection<*>,
		): String = collection.joinToString(
			separator = separator,
		)

		@JvmStatic
		fun <T> singletonArrayList(
			item: T,
		): ArrayList<T> {
			// Qualified with the package because an unqualified call would resolve to this
			// companion method and recurse.
			return app.util3.singletonArrayList<T>(
				item = item,
			)
		}

		/**
		 * Creates an ArrayList holding the given values.
		 */
		fun <T> arrayListOf(
			vararg values: T,
		): ArrayList<T> {
			// Qualified so the call reaches the library function instead of recursing into this
			// method.
			return kotlin.collections.arrayListOf(*values)
		}
	}
}
