package com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item

/**
 * Where in the offer list a banner goes.
 */
sealed interface BannerPlacement {

    /**
     * A fixed slot of the list.
     */
    enum class Slot : BannerPlacement {
        DEFAULT
    }
}
