/*
 * Shows a read-only text field for an auto-suggest question: touching it opens the questionnaire
 * navigator with the title, hint and current value, and the chosen value comes back as a local
 * broadcast. openNavigator registers SelectionBroadcastReceiver and sets selectionOpened, and
 * onReceive stores the value through setAnswerValue, then unregisters and clears the flag. The
 * answer is non-null only for non-blank text and carries the model id. Saved state keeps the shown
 * value and whether a selection is pending, so a recreated view registers again and still gets the
 * result. setModel must run before any touch or received value, since both read model.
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
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.appcompat.widget.LinearLayoutCompat

import com.google.android.material.textfield.TextInputLayout
import com.stepstone.base.IdResources
import com.stepstone.base.LayoutIds
import com.stepstone.base.StringResources
import com.stepstone.base.common.component.questionnaire.navigator.SCQuestionnaireNavigator
import com.stepstone.base.core.common.extension.toVisibility
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import questionnaire.answer.AnswerTextModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeAutosuggestModel as AutoSuggestQuestion
import com.stepstone.base.ui.form.error.ErrorDisplayHelper
import com.stepstone.base.util.injection.Injector
import com.stepstone.base.util.view.ViewUtils
import questionnaire.QuestionView as QuestionnaireField

class SCProfileAutoSuggestFieldView : LinearLayoutCompat, QuestionnaireField<AutoSuggestQuestion, AnswerTextModel> {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateLayout()
    }

    /**
     * Sets the id after inflating, because the view's own saved state is stored and restored under
     * this id.
     */
    constructor(context: Context, id: Int) : super(context) {
        inflateLayout()
        setId(id)
    }

    /**
     * Resolved lazily, on the first register or unregister call.
     */
    private val androidObjectsFactory by lazy {
        Injector.getInstance(SCAndroidObjectsFactory::class.java)
    }

    // the hosting activity is resolved right away, the navigator itself on first use
    private val questionnaireNavigator by (context as Activity).let { activity ->
        lazy { Injector.getActivityInstance(SCQuestionnaireNavigator::class.java, activity) }
    }

    private lateinit var model: AutoSuggestQuestion
    private var answer: AnswerTextModel? = null
    private val titleView: TextView by ViewUtils.bindView(this, IdResources.sc_component_auto_suggest_title)
    private val inputField: TextInputLayout by ViewUtils.bindView(this, IdResources.sc_component_auto_suggest_layout)

    /**
     * A single instance is reused, so register and unregister always act on the same receiver
     * object.
     */
    private val selectionReceiver: BroadcastReceiver = SelectionBroadcastReceiver()
    /**
     * True while the navigator is open and a broadcast is awaited; it is saved so the receiver can
     * be registered again after recreation.
     */
    private var selectionOpened = false

    private fun inflateLayout() {
        getInflater().inflate(getLayoutIdRes(), this, true)
        setUpInputField()
    }

    private fun setUpInputField() {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        // With no key listener the text cannot be typed, and the value can only change through
        // setAnswerValue.
        inputField.editText?.keyListener = null
        // Returning true consumes every touch, so the edit text never takes focus or shows a
        // keyboard; only ACTION_DOWN opens the navigator, which keeps a single tap from opening it
        // once per event.
        inputField.editText?.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                openNavigator()
            }
            true
        }
    }

    private fun bindModelValues() {
        // A null hint keeps the hint set by the layout.
        model.hint?.let {
            inputField.editText?.hint = it
        }
        // Passes false so a prefilled answer does not trigger the error refresh.
        model.answer?.let { setAnswerValue(it, false) }
    }

    private fun bindTitle() {
        // A blank title hides the title view rather than leaving empty space.
        titleView.visibility = (!model.title.isBlank()).toVisibility()
        titleView.text = model.title
    }

    private fun openNavigator() {
        // Registers before opening, so a broadcast sent as soon as the navigator starts still
        // reaches the receiver.
        registerReceiver()

        questionnaireNavigator.openQuestionnaire(
                questionnaireTitle = model.title,
                questionnaireDescription = model.hint,
                autoSuggestValue = getAnswerValue()
        )
        selectionOpened = true
    }

    /**
     * An unanswered field yields an empty string, not null.
     */
    private fun getAnswerValue(): String = answer?.value ?: ""

    private fun getInflater(): LayoutInflater = LayoutInflater.from(context)

    @LayoutRes
    private fun getLayoutIdRes(): Int = LayoutIds.sc_component_questionnaire_auto_suggest_field_view

    override fun getAnswer(): AnswerTextModel? = answer

    override fun setModel(model: AutoSuggestQuestion) {
        this.model = model
        bindTitle()
        bindModelValues()
    }

    override fun showValidationError(showError: Boolean) {
        val errorText = resources.getString(StringResources.sc_profile_questionnaire_empty_field_error)
        ErrorDisplayHelper.applyError(inputField, errorText) {
            // The lambda tells whether the field is valid: with the error requested, an empty
            // field fails and shows this error, while a field holding text passes and clears it.
            showError && it.editText?.text.isNullOrEmpty().not()
        }
    }

    /**
     * The answer keeps only non-blank text, but the field shows the raw value: "abc" becomes
     * AnswerTextModel(model.id, "abc"), while "  " shows two spaces and sets answer to null.
     */
    private fun setAnswerValue(value: String?, showError: Boolean = true) {
        answer = value
            ?.takeIf { it.isNotBlank() }
            ?.let { AnswerTextModel(model.id, it) }

        inputField.editText?.setText(value)
        if (showError) {
            val errorText = resources.getString(StringResources.sc_profile_questionnaire_empty_field_error)
            ErrorDisplayHelper.refreshError(inputField, errorText)
        }
    }

    /**
     * The cast needs the input field's parent to be a LinearLayoutCompat, or it throws
     * ClassCastException.
     */
    fun removeBottomMargin() {
        val layoutParams = inputField.layoutParams as LinearLayoutCompat.LayoutParams
        layoutParams.bottomMargin = 0
        inputField.layoutParams = layoutParams
    }

    private fun registerReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.stepstone.base.AUTOSUGGEST_CHANGED_EVENT")
        androidObjectsFactory.getBroadcastManager(context).registerReceiver(selectionReceiver, intentFilter)
    }

    private fun unregisterReceiver() {
        androidObjectsFactory.getBroadcastManager(context).unregisterReceiver(selectionReceiver)
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        super.onRestoreInstanceState(state)
        val savedState = state as SavedState
        // A saved empty string goes through setAnswerValue and leaves answer null.
        savedState.value?.let { setAnswerValue(it, false) }
        selectionOpened = savedState.flag
        savedState.flag.takeIf { it }?.let {
            registerReceiver()
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        val savedState = SavedState(super.onSaveInstanceState())
        savedState.value = getAnswerValue()
        savedState.flag = selectionOpened
        return savedState
    }

    class SavedState(superState: Parcelable) : BaseSavedState(superState) {
        var value: String? = null
        var flag: Boolean = false
    }

    /**
     * Freezes only this view's own state; the child edit text's text is rebuilt from the saved
     * value, and children whose ids repeat across several fields of this type cannot restore into
     * one another.
     */
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    inner class SelectionBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast without "fieldValue" still unregisters and clears the flag, leaving the
            // current answer unchanged; a received value is set with the error refresh on.
            if (intent.hasExtra("fieldValue")) {
                val value = intent.getSerializableExtra("fieldValue") as String
                setAnswerValue(value)
            }
            unregisterReceiver()
            selectionOpened = false
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        unregisterReceiver()
    }

}
