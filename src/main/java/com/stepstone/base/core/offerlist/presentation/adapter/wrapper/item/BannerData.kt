package com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item

/**
 * Content of a banner row; the Good&Co banner shows fixed content, so it carries nothing yet.
 */
class BannerData
