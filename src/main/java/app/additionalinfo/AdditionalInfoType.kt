package app.additionalinfo

import app.resources.LayoutIds
import app.resources.ViewIdResources

/**
 * Pairs an additional info layout resource with the view id used to find the component inside it.
 */
sealed class AdditionalInfoType(
    val layoutResId: Int,
    val additionalInfoId: Int,
) {
    /**
     * Details of a listing that has not been applied to.
     */
    object AdditionalInfo : AdditionalInfoType(
        LayoutIds.component_additional_info, ViewIdResources.sc_offer_additional_info_component
    )

    /**
     * Details of a listing the user has already applied to.
     */
    object AppliedAdditionalInfo : AdditionalInfoType(
        LayoutIds.sc_component_applied_additional_info,
        ViewIdResources.sc_offer_applied_additional_info_component
    )
}
