package com.stepstone.base.core.offerlist.presentation.adapter.type

/**
 * The kinds of banner the offer list can show.
 */
enum class BannerType {
    GOOD_CO_BANNER
}
