package com.stepstone.feature.appstepper.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.stepstone.base.common.fragment.SCBottomSheetDialogFragment
import com.stepstone.base.core.common.extension.arg
import com.stepstone.base.core.common.extension.argNotNull
import com.stepstone.base.core.common.extension.toVisibility
import com.stepstone.base.domain.model.ApplyStatus
import app.listing2.ApplyType
import com.stepstone.base.util.view.ViewUtils
import com.stepstone.feature.appstepper.R
import com.stepstone.feature.appstepper.presentation.viewmodel.BaseInterviewViewModel
import toothpick.ktp.delegate.inject

/**
 * Base bottom sheet of the app stepper.
 * Provides the layout for all the child bottom sheets.
 */
abstract class SCBaseAppStepperBottomSheet : SCBottomSheetDialogFragment() {

    /**
     * Generic view model used to drive the UI based on the user input.
     */
    abstract val viewModel: BaseInterviewViewModel

    /**
     * Provides the text for the dialog header.
     */
    @StringRes
    abstract fun getHeaderTextRes(): Int

    /**
     * Provides the text for the primary button.
     */
    @StringRes
    abstract fun getPrimaryButtonTextRes(): Int

    /**
     * Provides the text for the secondary button.
     */
    @StringRes
    abstract fun getSecondaryButtonTextRes(): Int

    /**
     * Provides the layout file resource id.
     * Used to inflate the content part of the bottom sheet.
     */
    @LayoutRes
    abstract fun getContentLayoutRes(): Int

    /**
     * Provides a dialog type that is used by the [SCStepBackDialogProvider]
     */
    abstract fun getStepBackDialogType(): SCStepBackDialogProvider.DialogType?

    /**
     * Controls the visibility of the step back button.
     * Is visible by default.
     */
    open fun shouldShowStepBack() = true

    /**
     * Model for the application status information passed in the arguments.
     */
    protected val applyStatusModel by argNotNull<ApplyStatus>("applyStatusModelKey")

    /**
     * Model for the apply information passed in the arguments.
     */
    protected val applyTypeModel: ApplyType? by arg<ApplyType>("applyTypeModelKey")

    /**
     * Holds a reference to the most recently shown dialog
     */
    private var currentDialog: AlertDialog? = null

    /**
     * Both providers are injected lazily, so they are only resolved when a dialog is first shown.
     */
    private val stepBackDialogProvider by inject<SCStepBackDialogProvider>()

    private val archiveDialogProvider by inject<SCArchiveDialogProvider>()

    private val sheetContent get() = requireView().findViewById<ViewGroup>(R.id.sheetContent)
    private val sheetHeader get() = requireView().findViewById<TextView>(R.id.sheetHeader)
    private val sheetPrimaryButton get() = requireView().findViewById<TextView>(R.id.sheetPrimaryButton)
    private val sheetSecondaryButton get() = requireView().findViewById<TextView>(R.id.sheetSecondaryButton)
    private val sheetStepBack get() = requireView().findViewById<View>(R.id.sheetStepBack)
    private val sheetHide get() = requireView().findViewById<View>(R.id.sheetHide)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is initialized in onCreate, before any view exists, so it already holds
        // the apply status when click listeners are attached later. This runs on each fragment
        // creation, including recreation.
        viewModel.initialize(applyStatusModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.sc_fragment_appstepper_base_bottom_sheet, container, false)

    override fun onDestroy() {
        super.onDestroy()
        // Only the most recently shown dialog is dismissed here, because each show replaces the
        // reference. An earlier dialog that is still open is not tracked.
        currentDialog?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The content layout is inflated into sheetContent with the default attach behaviour, so
        // it is added as a child there. Subclasses get a generic shell and supply only the body.
        super.onViewCreated(view, savedInstanceState)
        // Inflate the content view
        layoutInflater.inflate(
            getContentLayoutRes(),
            sheetContent
        )
    }

    /**
     * Listeners and texts are bound here rather than in onViewCreated, after the content layout
     * has already been inflated.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupClickListeners()
        bindTexts()
        bindStepBackVisibility()
    }

    private fun setupClickListeners() {
        ViewUtils.setClickListener(sheetPrimaryButton) {
            onPrimaryButtonClicked(applyTypeModel)
        }
        ViewUtils.setClickListener(sheetSecondaryButton, ::onSecondaryButtonClicked)
        ViewUtils.setClickListener(sheetStepBack, viewModel::onStepBackClicked)
        // The hide control closes the sheet without notifying the view model.
        ViewUtils.setClickListener(sheetHide, ::dismiss)
    }

    /**
     * The primary answer: the step's own (applied) or the positive answer; with no apply type in the arguments, the
     * positive answer is given [ApplyType.OTHER].
     */
    protected open fun onPrimaryButtonClicked(applyType: ApplyType?) {
        viewModel.onApplied()
        viewModel.onPositiveAnswerClicked(applyType ?: ApplyType.OTHER)
    }

    /** The secondary answer: the step's own or the negative answer. */
    protected open fun onSecondaryButtonClicked() {
        viewModel.onSecondaryClicked()
        viewModel.onNegativeAnswerClicked()
    }

    private fun bindTexts() {
        resources.let {
            sheetHeader.text = it.getText(getHeaderTextRes())
            sheetPrimaryButton.text = it.getText(getPrimaryButtonTextRes())
            sheetSecondaryButton.text = it.getText(getSecondaryButtonTextRes())
        }
    }

    private fun bindStepBackVisibility() {
        sheetStepBack.visibility = shouldShowStepBack().toVisibility()
    }

    /**
     * Method used to show a step back dialog
     */
    protected fun showStepBackDialog() {
        // When the subclass returns no dialog type, a step back request does nothing and shows no
        // dialog.
        getStepBackDialogType()?.let {
            stepBackDialogProvider.createDialog(it, viewModel::goStepBack).also { dialog ->
                dialog.show()
                // Storing the dialog lets onDestroy dismiss it, so it does not outlive the
                // fragment that owns it.
                this.currentDialog = dialog
            }
        }
    }

    /**
     * Method used to show an archive application dialog
     */
    protected fun showArchiveDialog(dialogType: SCArchiveDialogProvider.DialogType) {
        archiveDialogProvider.createDialog(dialogType, viewModel::onArchiveConfirmed, viewModel::onArchiveCancelled).also { dialog ->
            dialog.show()
            this.currentDialog = dialog
        }
    }

    companion object
}
