/*
 * Turns a raw search response into a JobSearchListModel for one page, then refreshes its offers
 * with local information. Main offers are wrapped as Offer items and get alert banners first, so
 * banners fall only among main offers. ComposeExtensionOffersInteractor then appends the regional
 * and recommended offers. The result is delivered as an RxJava Single once updateOffers completes.
 */
package com.stepstone.feature.resultlist.domain.interactor

import io.reactivex.Single
import app.listing2.SearchResultsDataModel
import com.stepstone.base.core.offerlist.domain.OfferListItem
import com.stepstone.base.domain.model.SearchCriteriaModel
import search.list.JobSearchListModel
import toothpick.InjectConstructor

@InjectConstructor
class ComposeSearchOffersInteractor(
    private val composeOfferListWithAlertBannerInteractor: ComposeOfferListWithAlertBannerInteractor,
    private val composeExtensionOffersInteractor: ComposeExtensionOffersInteractor,
    private val updateOffersUsingLocalInfoInteractor: UpdateOffersUsingLocalInfoInteractor
) {

    fun composeSearchOffers(searchModel: SearchResultsDataModel, searchCriteria: SearchCriteriaModel) =
        withItemsMapped(composeSearchItems(searchModel, startOffset = searchModel.offset, searchCriteria))


    private fun composeSearchItems(
        searchModel: SearchResultsDataModel,
        startOffset: Long,
        searchCriteria: SearchCriteriaModel
    ) = run {
        val searchItems = searchModel.mainOffers.map { OfferListItem.Offer(it) }
        val insertSearchAlertBanner = composeOfferListWithAlertBannerInteractor.composeWithAlertBanner(searchItems, startOffset, searchCriteria)
        val regionalExtendedOffers = searchModel.regionalExtendedOffers.map { OfferListItem.Offer(it) }
        val recommendations = searchModel.recommendedOffers.map { OfferListItem.Offer(it) }
        // 50 offers per page
        val pageNumber = (searchModel.offset / 50L).toInt()
        // pageNumber is zero-based: offset 100 gives page 2. It drives the extension headers and
        // is also stored as the model's page.
        val itemsList = composeExtensionOffersInteractor.composeExtensionOffers(
            pageNumber,
            insertSearchAlertBanner,
            searchModel.allMainOffersSize,
            regionalExtendedOffers,
            searchModel.allRegionalExtendedOffersSize,
            recommendations,
            searchModel.allRecommendedOffersSize
        )

        JobSearchListModel(
            itemsList,
            searchModel.allMainOffersSize,
            page = pageNumber,
            isLastPage = searchModel.isLastPage
        )
    }

    /**
     * Only the items are replaced with the updated list; total count, page and isLastPage are kept
     * from the composed model.
     */
    private fun withItemsMapped(searchModel: JobSearchListModel): Single<JobSearchListModel> =
        updateOffersUsingLocalInfoInteractor.updateOffers(searchModel.items)
            .map { searchModel.copy(items = it) }

}
