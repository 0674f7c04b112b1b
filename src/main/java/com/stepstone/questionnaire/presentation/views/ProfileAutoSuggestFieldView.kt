/*
 * Shows a questionnaire autosuggest question as a title above a read-only text field whose value
 * comes from another screen. Tapping the field registers a local broadcast receiver, asks the
 * activity-scoped navigator to open text input with the title, hint and current value, and marks
 * the view as awaiting a selection. When a broadcast carrying the chosen value arrives, the
 * receiver stores it as the answer, refreshes the field and stops listening. The current value and
 * the awaiting flag are saved with the view's state, so after recreation the answer is restored
 * and the receiver re-registered if a selection is still pending.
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
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import questionnaire.answer.AnswerTextModel
import com.google.android.material.textfield.TextInputLayout
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import com.stepstone.questionnaire.domain.model.form.FieldTypeAutosuggestModel
import com.stepstone.questionnaire.presentation.views.navigator.QuestionnaireNavigator
import app.di3.ScopeManager
import questionnaire.QuestionView
import app.strings.StringIds
import textinput.showError
import textinput.validateWith
import locale2.R
import app.util.toVisibleOrGone

class ProfileAutoSuggestFieldView : QuestionnaireFieldParentView, QuestionView<FieldTypeAutosuggestModel, AnswerTextModel> {
    private val androidObjectsFactory: SCAndroidObjectsFactory by lazy { ScopeManager.getFromBaseScope(SCAndroidObjectsFactory::class.java) }

    // The host activity is resolved when the view is created; the navigator itself is looked up lazily.
    private val questionnaireNavigator: QuestionnaireNavigator by (context as Activity).let { activity ->
        lazy { ScopeManager.getFromActivityScope(QuestionnaireNavigator::class.java, activity) }
    }
    private val selectionReceiver: ProfileAutoSuggestFieldView.SelectionBroadcastReceiver = SelectionBroadcastReceiver()
    /**
     * True from opening the navigator until the receiver handles a broadcast; saved in SavedState
     * so a pending selection survives recreation.
     */
    private var awaitingSelection: Boolean = false
    /**
     * Must be set through setModel before getQuestionId, getAnswer or any answer is applied, since
     * each of them reads it.
     */
    private lateinit var model: FieldTypeAutosuggestModel
    /**
     * Null whenever no non-blank value has been applied.
     */
    private var answer: AnswerTextModel? = null

    private val inflater: LayoutInflater
        get() = LayoutInflater.from(context)

    override fun getQuestionId() = model.questionId

    private val layoutIdRes: Int
        get() = R.layout.component_questionnaire_auto_suggest_field_view

    private lateinit var title: TextView
    private lateinit var inputField: TextInputLayout
    /**
     * Empty string when there is no answer; this is what gets saved and passed to the navigator.
     */
    private val answerValue: String
        get() = answer?.answerValue ?: ""

    constructor(context: Context, id: Int) : super(context) {
        inflateLayout()
        // The framework only saves and restores a view's state when it has an id, so this id is
        // what lets SavedState work.
        setId(id)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateLayout()
    }

    override fun getAnswer(): AnswerTextModel {
        // With no answer, returns one for this question with an empty value rather than null.
        return answer ?: createEmptyAnswer()
    }

    override fun setModel(model: FieldTypeAutosuggestModel) {
        // Stored first because bindModel may call applyAnswer, which reads model.questionId.
        this.model = model
        bindTitle()
        bindModel()
    }

    fun removeBottomMargin() {
        // The cast requires MarginLayoutParams on the input field; assigning the modified params
        // back is what applies the new margin.
        inputField.layoutParams = (inputField.layoutParams as ViewGroup.MarginLayoutParams).apply { bottomMargin = 0 }
    }

    override fun showError(showError: Boolean) {
        inputField.validateWith(resources.getString(StringIds.generic_validation_required_field)) {
            showError && it.editText?.text.isNullOrEmpty().not()
        }
    }

    // Only this view's own state is kept; the children are not saved or restored separately.
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        unregisterSelectionReceiver()
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        super.onRestoreInstanceState(state)
        (state as SavedState).apply {
            // A saved empty value restores as a null answer, and no error is shown.
            state.value?.apply { applyAnswer(this, showError = false) }
            awaitingSelection = selected
            // Listens again only if the navigator had been opened and no selection had arrived
            // when the state was saved.
            if (selected) registerSelectionReceiver()
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        return SavedState(super.onSaveInstanceState()).apply {
            value = answerValue
            selected = awaitingSelection
        }
    }

    private fun createEmptyAnswer(): AnswerTextModel {
        return AnswerTextModel(model.questionId, "")
    }

    private fun applyAnswer(value: String?, showError: Boolean = true) {
        // Blank input such as "  " clears the answer while the field still shows the given text.
        answer = if (value == null || value.isBlank()) null else AnswerTextModel(model.questionId, value)
        inputField.editText?.setText(value)
        if (showError) inputField.showError(resources.getString(StringIds.generic_validation_required_field))
    }

    private fun registerSelectionReceiver() {
        IntentFilter()
            .apply {
                addAction("com.stepstone.base.AUTOSUGGEST_CHANGED_EVENT")
            }
            .let {
                androidObjectsFactory.getLocalBroadcastManager(context).registerReceiver(selectionReceiver, it)
            }
    }

    private fun inflateLayout() {
        inflater.inflate(layoutIdRes, this, true)
        bindViews()
        configureInput()
    }

    private fun configureInput() {
        orientation = LinearLayoutCompat.VERTICAL
        // Without a key listener the field cannot be typed into, so values only arrive through the
        // navigator screen.
        inputField.editText?.keyListener = null
        inputField.editText?.setOnClickListener {
            openNavigator()
        }
    }

    private fun bindModel() {
        model.hint?.let { inputField.editText?.hint = it }
        model.answerValue?.apply { applyAnswer(this, showError = false) }
    }

    private fun bindTitle() {
        title.visibility = model.title.isBlank().not().toVisibleOrGone()
        title.text = model.title
    }

    private fun bindViews() {
        title = findViewById(R.id.sc_component_auto_suggest_title)
        inputField = findViewById(R.id.sc_component_auto_suggest_layout)
    }

    private fun openNavigator() {
        // Registering before the navigator opens means the receiver is already listening when the
        // other screen broadcasts.
        registerSelectionReceiver()
        questionnaireNavigator.openTextInput(model.title, model.hint, answerValue)
        awaitingSelection = true
    }

    private fun unregisterSelectionReceiver() {
        androidObjectsFactory.getLocalBroadcastManager(context).unregisterReceiver(selectionReceiver)
    }

    class SavedState : BaseSavedState {

        var value: String? = null
        var selected: Boolean = false

        constructor(superState: Parcelable?) : super(superState)

        private constructor(source: Parcel) : super(source) {
            value = source.readString()
            // Fields must be read in the order writeToParcel writes them: value first, then the
            // flag as 0 or 1.
            selected = source.readInt() != 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeString(value)
            out.writeInt(if (selected) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel) = SavedState(source)
                override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
            }
        }
    }

    // Receives the value picked on the autosuggest screen and stops listening afterwards.
    inner class SelectionBroadcastReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            if (intent.hasExtra("fieldValue")) {
                // The extra is expected to hold a String; any other type fails this cast.
                val value = intent.getSerializableExtra("fieldValue") as String
                applyAnswer(value)
            }
            // Runs even when the extra is missing, so any broadcast for this action ends the wait.
            unregisterSelectionReceiver()
            awaitingSelection = false
        }
    }


}
