package com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item

import com.stepstone.base.core.offerlist.presentation.adapter.type.BannerType

/**
 * A banner row of the offer list: what it shows, which banner it is and where it goes.
 */
data class BannerItem<P : BannerPlacement>(
    val data: BannerData,
    val type: BannerType,
    val placement: P
)
