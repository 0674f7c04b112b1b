package app.account

import app.sorting.SortingOption

/**
 * Both values come from DATE_DESCENDING, so the default order is newest first.
 */
val sortKeyName: String = SortingOption.DATE_DESCENDING.key.keyName
val sortValue = SortingOption.DATE_DESCENDING.value.value
