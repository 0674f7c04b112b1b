package app.jobsearch

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.resources.DrawableResources
import app.strings.StringIds
import com.stepstone.base.common.sorting.SortOrder
import sorting.SortKey

/**
 * The result list's sort choices. key.keyName is the query value sent as sortKeys (RECENT sends "date"),
 * sortOrder.value the one sent as sortDirection; labelRes and iconRes are what the sorting menu shows.
 */
enum class SortingOption(
    val key: SortKey,
    val sortOrder: SortOrder,
    @StringRes val labelRes: Int,
    @DrawableRes val iconRes: Int
) {
    RELEVANCE_DESCENDING(SortKey.RELEVANCE, SortOrder.DESCENDING, StringIds.result_list_sort_relevance, DrawableResources.ic_sort_24dp),
    SALARY_DESCENDING(SortKey.SALARY, SortOrder.DESCENDING, StringIds.result_list_sort_salary, DrawableResources.ic_money_24dp),
    DATE_DESCENDING(SortKey.DATE, SortOrder.DESCENDING, StringIds.result_list_sort_date, DrawableResources.ic_calendar_24dp)
}
