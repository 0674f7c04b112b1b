/*
 * Exposes the key name and sort order value of SortingOption.DATE_DESCENDING.
 */
package app.account

import app.jobsearch.SortingOption

val sortKeyName: String = SortingOption.DATE_DESCENDING.key.keyName
val sortValue = SortingOption.DATE_DESCENDING.sortOrder.value
