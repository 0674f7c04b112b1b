package com.stepstone.feature.apply.presentation.bottomsheet

/**
 * The rows of the native apply bottom sheet.
 */
enum class SCBottomSheetRowType {
    PERSONAL_INFO_ROW,
    PROFILE_DETAILS_ROW,
    CV_ROW,
    OTHER_DOCUMENTS_ROW,
    COVER_LETTER
}
