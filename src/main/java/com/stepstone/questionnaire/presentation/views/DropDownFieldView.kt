/*
 * Shows a read-only text field whose value is chosen from the model's dropdown options in a
 * single-selection dialog, and reports the choice as an id/value answer. setModel must run before
 * getAnswer, getQuestionId, a tap on the field or a state restore, because all of them read the
 * lateinit model. A tap registers a local broadcast receiver and opens the dialog. A broadcast
 * with the drop-down action that carries a "selectedItem" extra stores the answer and fills the
 * field, and then the receiver unregisters itself. The selected id and the dialog-open flag
 * survive state saving, and the receiver is registered again when the view is restored with the
 * dialog open.
 */
package com.stepstone.questionnaire.presentation.views

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.di3.ScopeManager
import app.selection.SingleSelectionDialogFragment
import app.strings.StringIds
import app.util.toVisibleOrGone
import com.google.android.material.textfield.TextInputLayout
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import com.stepstone.questionnaire.domain.model.form.FieldTypeDropdownModel
import com.stepstone.questionnaire.domain.model.form.item.ItemTypeIdValueModel
import javax.inject.Inject
import questionnaire.QuestionView
import questionnaire.answer.AnswerIdValueModel
import textinput.validateNotBlank
import textinput.validateWith
import res.IdResIds
import res.LayoutResIds

class DropDownFieldView : QuestionnaireFieldParentView, QuestionView<FieldTypeDropdownModel, AnswerIdValueModel> {

    /**
     * Constructor for views built in code; the id is needed because Android saves and restores
     * view state only for views that have one.
     */
    constructor(context: Context, id: Int) : super(context) {
        init()
        setId(id)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    @Inject
    lateinit var androidObjectsFactory: SCAndroidObjectsFactory

    internal lateinit var title: TextView
    /**
     * One receiver instance is reused: it is registered each time the dialog opens and
     * unregistered when a broadcast arrives or the view detaches.
     */
    private val receiver = SelectionBroadcastReceiver()
    /**
     * Set while a dialog is waiting for a result, so a restored view knows to listen for the
     * selection again.
     */
    private var dialogOpen = false

    private lateinit var model: FieldTypeDropdownModel

    /**
     * Null means nothing is selected; getAnswer then returns an answer with a null id for the same
     * question.
     */
    private var answer: AnswerIdValueModel? = null

    override fun getAnswer(): AnswerIdValueModel = answer ?: createEmptyAnswer()

    override fun setModel(model: FieldTypeDropdownModel) {
        this.model = model
        updateTitle()
        updateInputState()
        updateSelectedAnswer()
    }

    private val inflater get() = LayoutInflater.from(context)

    private val layoutIdRes get() = LayoutResIds.component_questionnaire_drop_down_field_view

    /**
     * Falls back to an empty label when no option has the id, so an unknown id 7 leaves the field
     * blank.
     */
    private fun getLabelFor(answerId: Int): String =
        model.dropdown.find { it.answerId == answerId }?.answerValue ?: ""

    private fun hasOptions() = model.dropdown.isNotEmpty()

    private fun createEmptyAnswer() = AnswerIdValueModel(model.questionId, null)

    private fun selectItem(item: ItemTypeIdValueModel) {
        this.answer = AnswerIdValueModel(model.questionId, item.answerId, null)

        inputField.editText?.setText(item.answerValue)
        inputField.validateNotBlank(resources.getString(StringIds.generic_validation_required_field))
    }

    private fun registerReceiver() {
        val filterItemSelected = IntentFilter()
        filterItemSelected.addAction("com.stepstone.base.DROP_DOWN_CHANGED_EVENT")
        androidObjectsFactory.getLocalBroadcastManager(context).registerReceiver(receiver, filterItemSelected)
    }

    private lateinit var inputField: TextInputLayout

    private fun init() {
        // The context must be an Activity, otherwise this cast throws.
        ScopeManager.injectIntoActivityScope(this, context as Activity)

        inflater.inflate(layoutIdRes, this, true)

        bindViews()
        setupListeners()
    }

    private fun setupListeners() {
        orientation = LinearLayout.VERTICAL

        // With no key listener the keyboard cannot edit the text, so the value changes only
        // through the dialog or the model.
        inputField.editText?.keyListener = null

        inputField.editText?.setOnClickListener {
            showSelectionDialog()
        }
    }

    /**
     * Each setModel call replaces any earlier selection: a default id fills both the text and the
     * answer, and no default clears both.
     */
    private fun updateSelectedAnswer() {
        val defaultAnswer = model.defaultAnswerId

        if (defaultAnswer != null) {
            inputField.editText?.setText(getLabelFor(defaultAnswer))
            answer = AnswerIdValueModel(model.questionId, defaultAnswer)
        } else {
            inputField.editText?.setText("")
            answer = null
        }
    }

    private fun updateInputState() {
        // A model with no options leaves the field disabled.
        inputField.isEnabled = model.dropdown.isNotEmpty()

        val hint = model.hint

        // The hint is only overwritten when the model provides one, so a hint set earlier stays
        // otherwise.
        if (hint != null) {
            inputField.editText?.hint = hint
        }
    }

    private fun updateTitle() {
        title.visibility = (!model.questionId.isBlank()).toVisibleOrGone()
        title.text = model.title
    }

    private fun bindViews() {
        title = findViewById(IdResIds.sc_component_drop_down_title)
        inputField = findViewById(IdResIds.component_drop_down_layout)
    }

    private fun showSelectionDialog() {
        registerReceiver()

        // Copies the options into the ArrayList that newInstance receives.
        val dropDownOptions = ArrayList(model.dropdown)

        // The preselected id comes from the current answer, then the model default, then -1. With
        // no answer and default 3 it is 3; with neither it is -1.
        val selectedAnswer = answer?.answerId ?: model.defaultAnswerId ?: -1
        val fragment = SingleSelectionDialogFragment.newInstance(dropDownOptions, selectedAnswer,
            model.title)

        // The context must be an SCActivity to reach its fragment manager; the flag is set only
        // after show is called.
        fragment.show((context as SCActivity).supportFragmentManager, "")
        dialogOpen = true
    }

    private fun unregisterReceiver() {
        androidObjectsFactory.getLocalBroadcastManager(context).unregisterReceiver(receiver)
    }

    override fun showError(show: Boolean) {
        inputField.validateWith(resources.getString(StringIds.generic_validation_required_field)) { input ->
            show && hasOptions() && !input.editText?.text.isNullOrEmpty()
        }
    }

    /**
     * Restores only this view's own state and skips its children, so the field text comes back
     * through onRestoreInstanceState and selectItem.
     */
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    fun clearValidationError() {
        inputField.validateWith { true }
    }

    override fun getQuestionId(): String {
        return model.questionId
    }

    fun hideTitle() {
        title.visibility = View.GONE
    }

    fun removeBottomMargin() {
        // Assumes the parent gives the input field margin layout params; the params are assigned
        // back so the change takes effect.
        val params = inputField.layoutParams as ViewGroup.MarginLayoutParams
        params.bottomMargin = 0
        inputField.layoutParams = params
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops listening when the view leaves the window, so the receiver does not outlive the
        // view.
        unregisterReceiver()
    }

    public override fun onRestoreInstanceState(state: Parcelable) {
        super.onRestoreInstanceState(state)
        // The cast assumes the state was produced by onSaveInstanceState below.
        val savedState = (state as SavedState)

        val selectedId = savedState.selectedId

        if (selectedId != null) {
            // The label is looked up in the current model, so the model must already be set. An id
            // that is missing from it restores an empty label.
            selectItem(ItemTypeIdValueModel(selectedId, getLabelFor(selectedId)))
        }

        dialogOpen = savedState.isDialogOpen

        if (savedState.isDialogOpen) {
            registerReceiver()
        }
    }

    public override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        val savedState = SavedState(superState)

        savedState.selectedId = answer?.answerId
        savedState.isDialogOpen = dialogOpen

        return savedState
    }

    companion object

    /**
     * Values are written as selectedId and then the flag, and the parcel constructor must read
     * them back in that same order.
     */
    class SavedState : BaseSavedState {
        var selectedId: Int? = null
        var isDialogOpen = false

        constructor(superState: Parcelable?) : super(superState)

        private constructor(source: Parcel) : super(source) {
            // readValue is used because it can store either an Integer or a null.
            selectedId = source.readValue(null) as Int?
            isDialogOpen = source.readInt() != 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeValue(selectedId)
            out.writeInt(if (isDialogOpen) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel) = SavedState(source)
                override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
            }
        }
    }

    inner class SelectionBroadcastReceiver : BroadcastReceiver() {
        /**
         * Any broadcast with the action ends the wait and unregisters the receiver, whether or not
         * it carries a selected item.
         */
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.hasExtra("selectedItem")) {
                val selectedItem = intent.getParcelableExtra<ItemTypeIdValueModel>("selectedItem")
                if (selectedItem != null) {
                    selectItem(selectedItem)
                }
            }
            unregisterReceiver()
            dialogOpen = false
        }

    }
}
