/*
 * Builds the view for one listing label string. Each known label (EASY_APPLY, NO_COVER_LETTER,
 * REMOTE) yields a new styled TextView only when its feature flag is on. An unknown label or a
 * disabled flag yields null, which ResultListLabelsContainer skips.
 */
package com.stepstone.base.screen.listing.component.listingheader.label

import android.content.Context
import android.view.View
import android.widget.TextView
import app.resources.StyleResourceIds
import app.strings.StringIds
import toothpick.InjectConstructor

@InjectConstructor
class ResultListLabelsProvider(
    private val labelsConfigProvider: ResultListLabelsConfigProvider
) {

    fun createLabelView(
        context: Context,
        label: String
    ): TextView? {
        var labelView: TextView? = null
        // EASY_APPLY uses the highlighted style, while the other two labels share the plain label
        // style.
        if (label == "EASY_APPLY" && labelsConfigProvider.isEasyApplyLabelShown()) {
            labelView = TextView(
                context,
                null,
                0,
                StyleResourceIds.StepstoneCore_ResultListLabel_Highlighted
            ).apply {
                setText(StringIds.listing_header_label_easy_apply)
                // A generated id is needed because the Flow references its children by id.
                id = View.generateViewId()
            }
        }
        else if (label == "NO_COVER_LETTER" && labelsConfigProvider.isNoCoverLetterLabelShown()) {
            labelView = TextView(
                context,
                null,
                0,
                StyleResourceIds.StepstoneCore_ResultListLabel
            ).apply {
                setText(StringIds.listing_header_label_no_cover_letter)
                id = View.generateViewId()
            }
        }
        else if (label == "REMOTE" && labelsConfigProvider.isRemoteBadgeShown()) {
            labelView = TextView(
                context,
                null,
                0,
                StyleResourceIds.StepstoneCore_ResultListLabel
            ).apply {
                setText(StringIds.badge_remote)
                id = View.generateViewId()
            }
        }

        return labelView
    }
}
