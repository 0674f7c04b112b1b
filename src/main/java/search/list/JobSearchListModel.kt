/*
 * One page of offer list items with paging flags, a main-offer count and list type.
 */
package search.list

import com.stepstone.base.core.offerlist.domain.OfferListItem

data class JobSearchListModel(
    val items: List<OfferListItem>,
    val allMainOffersSize: Long = 0L,
    val page: Int,
    val isLastPage: Boolean,
    val listType: ListType = ListType.ExpandedListType,
)
