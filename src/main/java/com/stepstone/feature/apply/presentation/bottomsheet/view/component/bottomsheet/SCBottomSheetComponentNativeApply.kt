/*
 * Native-apply section of the bottom sheet: a vertical list of rows for personal info, profile
 * details, CV, other documents and cover letter. At construction the configuration decides which
 * rows are visible and whether personal info can be edited. Row clicks are forwarded to the
 * listener as SCBottomSheetRowType values. Row subtitles come from the current UserProfile and
 * from selectedDocumentsProvider, which is read again on each update. updateUserInfo swaps the
 * profile and redraws every row except the cover letter, which is refreshed only through
 * updateCoverLetterRow.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.view.component.bottomsheet

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.stepstone.base.core.common.extension.toVisibility
import app.listing2.FileInfoPresentationModel
import com.stepstone.feature.apply.presentation.bottomsheet.view.component.bottomsheet.BottomSheetComponentListener
import com.stepstone.base.domain.model.UserProfile
import androidx.core.view.children
import transition.setClickAction
import com.stepstone.feature.apply.R
import com.stepstone.feature.apply.presentation.bottomsheet.SCBottomSheetRowType
import com.stepstone.feature.apply.presentation.bottomsheet.configuration.SCBottomSheetNativeApplyConfiguration

@SuppressLint("ViewConstructor")
class SCBottomSheetComponentNativeApply(
    context: Context,
    private var userInfoModel: UserProfile,
    private val rowsClickListener: BottomSheetComponentListener,
    private val cvRowDescription: String,
    private val configuration: SCBottomSheetNativeApplyConfiguration,
    private val selectedDocumentsProvider: () -> List<FileInfoPresentationModel>,
    private val disabled: Boolean
) : LinearLayout(context) {

    @BindView
    lateinit var personalInfoRow: SCBottomSheetNativeApplyRow

    @BindView
    lateinit var profileDetailsRow: SCBottomSheetNativeApplyRow

    @BindView
    lateinit var cvRow: SCBottomSheetNativeApplyRow

    @BindView
    lateinit var otherDocumentsRow: SCBottomSheetNativeApplyRow

    @BindView
    lateinit var coverLetterRow: SCBottomSheetNativeApplyRow

    init {
        LayoutInflater.from(context).inflate(R.layout.sc_component_bottom_sheet_native_apply, this, true)
        orientation = VERTICAL
        // Binding must follow inflation, because the row fields are resolved from the inflated
        // layout and every later step in init reads them.
        ButterKnife.bind(this)
        updateRowVisibility()
        // applyDisabledState can only switch the section off; a false flag leaves the default
        // enabled state untouched.
        applyDisabledState()

        profileDetailsRow.setClickAction { rowsClickListener.onRowClicked(SCBottomSheetRowType.PROFILE_DETAILS_ROW) }
        // When personal info is not editable, the row gets no click action and is made
        // non-clickable, so it only displays data.
        if (configuration.isPersonalInfoEditable()) personalInfoRow.setClickAction { rowsClickListener.onRowClicked(SCBottomSheetRowType.PERSONAL_INFO_ROW) } else personalInfoRow.isClickable = false
        if (!configuration.isOptionalCoverLetterEnabled()) coverLetterRow.title = context.getString(R.string.sc_apply_confirmation_cover_letter_name)

        // Passing null makes the row fall back to the cover letter stored in the profile.
        updateCoverLetterRow(null)
        cvRow.setClickAction { rowsClickListener.onRowClicked(SCBottomSheetRowType.CV_ROW) }
        otherDocumentsRow.setClickAction { rowsClickListener.onRowClicked(SCBottomSheetRowType.OTHER_DOCUMENTS_ROW) }
        coverLetterRow.setClickAction { rowsClickListener.onRowClicked(SCBottomSheetRowType.COVER_LETTER) }
    }

    private fun applyDisabledState() {
        if (disabled) isEnabled = false
    }

    private fun updateRowVisibility() {
        profileDetailsRow.visibility = configuration.shouldShowRegistrationQuestionnaire().toVisibility()
        cvRow.visibility = configuration.shouldManageCv().toVisibility()
        otherDocumentsRow.visibility = configuration.shouldManageOtherDocs().toVisibility()
        coverLetterRow.visibility = configuration.isCoverLetterEnabled().toVisibility()
    }

    private fun updateOtherDocumentsRow() {
        // Example: two OTHER files, a.pdf and b.pdf, give the subtitle "a.pdf, b.pdf" and hide the
        // description; with none, the subtitle is reset and the description is shown instead.
        val otherDocuments = selectedDocumentsProvider().filter { it.file.category == "OTHER" }
        if (otherDocuments.isEmpty()) {
            otherDocumentsRow.resetSubtitle()
            otherDocumentsRow.isDescriptionVisible = true
        } else {
            otherDocumentsRow.subtitle = otherDocuments.joinToString(", ") { fileInfo -> fileInfo.file.name }
            otherDocumentsRow.isDescriptionVisible = false
        }
    }

    private fun refreshRows() {
        personalInfoRow.enableLayoutTransitions()

        if (userInfoModel.hasPersonalInfo()) {
            personalInfoRow.subtitle = userInfoModel.personalInfoSummary()
            if (!configuration.isPersonalInfoEditable()) {
                // A read-only row shows the profile's description text in addition to its summary.
                personalInfoRow.description = userInfoModel.personalInfoDescription()
                personalInfoRow.isDescriptionVisible = true
            }
        } else personalInfoRow.resetSubtitle()

        profileDetailsRow.enableLayoutTransitions()

        // A complete profile shows the completed label, the same string used for a filled cover
        // letter.
        if (userInfoModel.isProfileComplete()) profileDetailsRow.subtitle = profileDetailsRow.context.getString(R.string.sc_lbl_activity_bottom_sheet_completed) else profileDetailsRow.resetSubtitle()

        cvRow.enableLayoutTransitions()
        // Each document row gets cvRowDescription and has its selection cleared before its
        // subtitle is recomputed from the current documents.
        cvRow.description = cvRowDescription
        cvRow.clearSelection()
        updateCvRow()

        otherDocumentsRow.enableLayoutTransitions()
        otherDocumentsRow.description = cvRowDescription
        otherDocumentsRow.clearSelection()
        updateOtherDocumentsRow()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Only direct children of this layout are toggled.
        children.forEach { it.isEnabled = enabled }
    }

    fun updateUserInfo(userInfoModel: UserProfile) {
        this.userInfoModel = userInfoModel
        refreshRows()
    }

    fun updateCvRow() {
        // Only the first CV-category file is shown; any later ones are ignored.
        val cvDocument = selectedDocumentsProvider().find { it.file.category == "CV" }
        if (cvDocument != null) {
            cvRow.subtitle = cvDocument.file.name
            cvRow.isDescriptionVisible = false
        } else {
            cvRow.resetSubtitle()
            cvRow.isDescriptionVisible = true
        }
    }

    fun updateCoverLetterRow(text: String?) {
        // Explicit text wins even when blank: "  " trims to empty, the profile is not consulted,
        // and the subtitle is reset. Null falls back to the profile's letter.
        val coverLetter = text?.trim() ?: userInfoModel.coverLetter()?.trim()
        if (coverLetter.isNullOrEmpty()) coverLetterRow.resetSubtitle() else coverLetterRow.subtitle = context.getString(R.string.sc_lbl_activity_bottom_sheet_completed)
    }
}
