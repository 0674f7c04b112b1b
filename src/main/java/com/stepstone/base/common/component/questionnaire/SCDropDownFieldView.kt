/*
 * Shows a questionnaire drop-down as a read-only text field that opens a single-selection dialog
 * when touched. The chosen item comes back as a broadcast with the DROP_DOWN_CHANGED_EVENT action,
 * caught by an inner receiver that sets the answer and the label text. The receiver is registered
 * when the dialog opens and unregistered when a broadcast arrives or the view detaches. setModel
 * must run before touches, validation or state restore, because they all read the lateinit model.
 * Saved state keeps the selected id and whether a dialog was open.
 */
package com.stepstone.base.common.component.questionnaire

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import butterknife.BindView
import butterknife.ButterKnife
import com.google.android.material.textfield.TextInputLayout
import com.stepstone.base.LayoutIds
import com.stepstone.base.R
import com.stepstone.base.StringResources
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.component.questionnaire.dialog.SCSingleSelectionDialogFragment
import com.stepstone.base.core.common.extension.toVisibility
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import questionnaire.answer.AnswerIdValueModel as Answer
import com.stepstone.questionnaire.domain.model.form.FieldTypeDropdownModel as DropDownModel
import com.stepstone.questionnaire.domain.model.form.item.ItemTypeIdValueModel as SelectionItem
import com.stepstone.base.util.injection.Injector
import com.stepstone.base.ui.form.error.ErrorDisplayHelper
import javax.inject.Inject
import questionnaire.QuestionView as QuestionnaireField

class SCDropDownFieldView : LinearLayoutCompat, QuestionnaireField<DropDownModel, Answer> {

    @Inject
    lateinit var androidObjectsFactory: SCAndroidObjectsFactory

    @BindView(R.id.sc_component_questionnaire_drop_down_field_input_field)
    internal lateinit var inputField: TextInputLayout

    @BindView(R.id.sc_component_questionnaire_drop_down_field_title)
    internal lateinit var title: TextView

    /**
     * One receiver instance is reused: it is registered when the dialog opens or open-dialog state
     * is restored, and unregistered after each broadcast.
     */
    private var selectionReceiver = SelectionBroadcastReceiver()

    private lateinit var model: DropDownModel
    private var answer: Answer? = null
    /**
     * True from opening the dialog until a broadcast arrives; it is saved so the receiver can be
     * registered again after recreation.
     */
    private var dialogShown = false

    private val inflater: LayoutInflater
        get() = LayoutInflater.from(context)

    private val layoutIdRes: Int
        get() = LayoutIds.sc_component_questionnaire_drop_down_field_view

    constructor(context: Context, id: Int) : super(context) {
        initView()
        // The id is set after inflation; Android saves a view's state only when it has an id.
        this.id = id
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    private fun registerReceiver() {
        val filter = IntentFilter()
        filter.addAction(DROP_DOWN_CHANGED_EVENT)
        androidObjectsFactory.getBroadcastManager(context).registerReceiver(selectionReceiver, filter)
    }

    private fun initView() {
        // The context must be an Activity here, and injection must finish before the factory is
        // used to register the receiver.
        val activity = context as Activity
        Injector.inject(this, activity)
        inflater.inflate(layoutIdRes, this, true)
        // Binding must follow inflation so inputField and title exist before setupInputField uses
        // them.
        ButterKnife.bind(this)
        setupInputField()
    }

    private fun setupInputField() {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = LinearLayoutCompat.VERTICAL
        inputField.editText?.apply {
            keyListener = null // prevents entering text
            // The listener returns true for every event, so the edit text never handles touches
            // itself. The dialog opens only on ACTION_DOWN, which is once per tap.
            setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    showSelectionDialogImpl()
                }
                true
            }
        }
    }

    private fun updateInputState() {
        // With no items the field is disabled, so it cannot be tapped.
        inputField.isEnabled = model.items.isNotEmpty()
        model.hint?.let {
            inputField.editText?.hint = it
        }
    }

    private fun updateTitle() {
        // Visibility follows model.name, while the shown text is model.title.
        title.visibility = model.name.isNotBlank().toVisibility()
        title.text = model.title
    }

    private fun showSelectionDialogImpl() {
        registerReceiver()
        val items = ArrayList(model.items)
        // Preference order: the current answer, then the model's preselected id, else -1. For
        // example, with no answer and selectedId 3, the dialog opens with 3 selected.
        val selectedItemId = answer?.id ?: model.selectedId ?: -1
        val dialog = SCSingleSelectionDialogFragment.newInstance(items, selectedItemId, model.title)
        val activity = context as SCActivity
        dialog.show(activity.supportFragmentManager, "")
        dialogShown = true
    }

    private fun unregisterReceiverImpl() {
        androidObjectsFactory.getBroadcastManager(context).unregisterReceiver(selectionReceiver)
    }

    // Only this view's own state is saved and restored, not that of its children.
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        // Children are not restored, so the child EditText's text comes back only through
        // applySelection in onRestoreInstanceState.
        dispatchThawSelfOnly(container)
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        unregisterReceiverImpl()
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        super.onRestoreInstanceState(state)
        // The cast assumes the state was produced by this class's onSaveInstanceState.
        state as SavedState
        state.selectedId?.let {
            // The label is looked up in the current model's items, so the model must already be
            // set. An id with no matching item gives an empty label.
            applySelection(SelectionItem(it, getItemLabel(it)))
        }
        dialogShown = state.dialogShown
        if (state.dialogShown) {
            // This keeps a selection made in a dialog still open after recreation from being
            // missed.
            registerReceiver()
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val state = SavedState(super.onSaveInstanceState())
        state.selectedId = answer?.id
        state.dialogShown = dialogShown
        return state
    }

    class SavedState : BaseSavedState {

        var selectedId: Int? = null
        var dialogShown = false

        constructor(superState: Parcelable?) : super(superState)
    }

    override fun getAnswer(): Answer? {
        return answer
    }

    override fun setModel(model: DropDownModel) {
        this.model = model
        updateTitle()
        updateInputState()
        updateAnswerFromModel()
    }

    /**
     * With a preselected id, the answer takes model.name and that id, and the text shows its
     * label. Without one, the answer is null and the text is cleared.
     */
    private fun updateAnswerFromModel() {
        answer = model.selectedId?.let {
            inputField.editText?.setText(getItemLabel(it))
            Answer(model.name, it)
        }.also {
            if (it == null) {
                inputField.editText?.setText("")
            }
        }
    }

    private fun hasItems(): Boolean {
        return model.items.isNotEmpty()
    }

    fun removeBottomMargin() {
        // The cast is to LinearLayoutCompat.LayoutParams. Setting layoutParams again makes the
        // layout pick up the changed margin.
        inputField.layoutParams = (inputField.layoutParams as LayoutParams).apply {
            bottomMargin = 0
        }
    }

    fun hideTitle() {
        title.visibility = View.GONE
    }

    override fun validateInput(show: Boolean) {
        // The condition is false whenever show is false or the model has no items.
        ErrorDisplayHelper.showErrorIf(
                inputField,
                resources.getString(StringResources.sc_profile_questionnaire_empty_field_error)
        ) { inputField ->
            show && hasItems() && inputField.editText?.text.isNullOrEmpty().not()
        }
    }

    private fun getItemLabel(id: Int): String {
        // Returns the label of the first item with a matching id, or an empty string if there is
        // none.
        return model.items.firstOrNull {
            it.id == id
        }?.label.orEmpty()
    }

    private fun applySelection(selection: SelectionItem) {
        // The answer keeps the model's field name and the selected id. The label is written to the
        // text separately.
        answer = Answer(model.name, selection.id, null)
        inputField.editText?.setText(selection.label)
        ErrorDisplayHelper.showError(
            inputField,
            resources.getString(StringResources.sc_profile_questionnaire_empty_field_error)
        )
    }

    inner class SelectionBroadcastReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast without the selectedItem extra changes no answer but still ends the
            // dialog session below.
            if (intent.hasExtra("selectedItem")) {
                val selection = intent.getSerializableExtra("selectedItem") as SelectionItem
                applySelection(selection)
            }

            // The receiver is dropped after every broadcast, so each opening of the dialog must
            // register it again.
            unregisterReceiverImpl()
            dialogShown = false
        }
    }

    companion object {
        /**
         * This is the action the receiver's intent filter matches.
         */
        private const val DROP_DOWN_CHANGED_EVENT = "com.stepstone.base.DROP_DOWN_CHANGED_EVENT"
    }
}
