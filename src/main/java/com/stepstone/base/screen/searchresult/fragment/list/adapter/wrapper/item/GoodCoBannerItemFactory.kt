package com.stepstone.base.screen.searchresult.fragment.list.adapter.wrapper.item

/**
 * Factory of the result list's Good&Co banner row; SCBannerProvider pairs it with the check that
 * decides whether the banner shows.
 */
class GoodCoBannerItemFactory
