/*
 * Shows one open-text question as a titled input field and turns the typed text into an answer.
 * setModel stores the model and fills in the title, any saved answer and the length limit, and
 * getAnswer later reads the current text back. Two text watchers run on every edit. One shows or
 * hides the character counter as the text nears the limit, and the other clears any error shown.
 * Instance state is saved for this view alone, with the text carried in SavedState.
 */
package com.stepstone.questionnaire.presentation.views

import android.animation.LayoutTransition
import android.app.Activity
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import questionnaire.answer.AnswerTextModel

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.stepstone.questionnaire.domain.model.form.FieldTypeOpenQuestionModel

import app.di3.ScopeManager

import questionnaire.QuestionView

import app.resources.Dimens

import app.strings.StringIds

import locale2.IdResIds
import locale2.LayoutResIds

import app.util.nullIfBlank

class TextFieldView : LinearLayoutCompat, QuestionView<FieldTypeOpenQuestionModel, AnswerTextModel> {

    private lateinit var title: TextView
    private lateinit var textInput: TextInputEditText
    private lateinit var inputContainer: TextInputLayout

    /**
     * Set only by setModel, and read by the counter watcher and getQuestionId, so setModel must
     * run before either is reached.
     */
    private lateinit var model: FieldTypeOpenQuestionModel

    private val inflater get() = LayoutInflater.from(context)
    private val layoutIdRes get() = LayoutResIds.component_questionnaire_text_field_view

    /**
     * Read fresh from the input on every access, so buildAnswer and onSaveInstanceState always see
     * the current text.
     */
    private val textValue
        get() = textInput.text?.toString().nullIfBlank()

    /**
     * The id is assigned after inflation. Android saves instance state only for views that have an
     * id, so this id is what lets the typed text survive.
     */
    constructor(context: Context, viewId: Int) : super(context) {
        initView()
        id = viewId
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    /**
     * The order matters: the views must be bound before the watchers attach to textInput. The
     * context must be an Activity, or the cast for injection fails.
     */
    private fun initView() {
        ScopeManager.injectIntoActivityScope(this, context as Activity)
        inflater.inflate(layoutIdRes, this, true)
        bindViews()
        configureLayout()
        addCounterWatcher()
        addErrorWatcher()
    }

    private fun configureLayout() {
        orientation = VERTICAL
        // Only the left and right sides get the default margin. Top and bottom take their values
        // from the fresh LayoutParams, which start at 0.
        val defaultMargin = resources.getDimension(Dimens.sc_space_screen_content_default).toInt()
        LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            setMargins(defaultMargin, topMargin, defaultMargin, bottomMargin)
            layoutParams = this
        }
        // Animates layout changes such as the error or counter appearing below the input.
        layoutTransition = LayoutTransition()
    }

    private fun addCounterWatcher() {
        textInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // With no maxLength the counter is left as it is. For example, a maxLength of 50
                // shows the counter from 40 characters and hides it again below 40.
                model.maxLength?.let { maxLength ->
                    val length = s?.length ?: textInput.length()
                    // The counter is shown once the text reaches 80% of the limit
                    if (length >= maxLength * 0.80) {
                        updateCounter(true, maxLength)
                    } else {
                        updateCounter(false)
                    }
                }
            }
        })
    }

    private fun addErrorWatcher() {
        textInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Any edit clears the error, so an error set by showError(true) stays only until
                // the user types.
                showError(false)
            }
        })
    }

    private fun bindViews() {
        title = findViewById(IdResIds.component_text_title)
        textInput = findViewById(IdResIds.component_text_input)
        inputContainer = findViewById(IdResIds.component_text_layout)
    }

    private fun setInputTextCharactersLimit(limit: Int) {
        // Replaces any existing filters with a single length filter, so input beyond the limit is
        // cut off as it is typed.
        textInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(limit))
    }

    private fun setTextValue(text: String?) {
        textInput.setText(text)
    }

    /**
     * When the counter is switched off, maxLength falls back to 0.
     */
    private fun updateCounter(enable: Boolean, maxLength: Int = 0) = with(inputContainer) {
        isCounterEnabled = enable
        counterMaxLength = maxLength
    }

    override fun setModel(model: FieldTypeOpenQuestionModel) {
        this.model = model
        bindModel(model)
    }

    override fun getQuestionId() = model.questionId

    override fun getAnswer() = buildAnswer()

    private fun bindModel(model: FieldTypeOpenQuestionModel) {
        setUpQuestion(model)
    }

    private fun buildAnswer(): AnswerTextModel {
        val id = model.questionId
        // A null textValue becomes an empty string, so the answer always carries a non-null text
        // even when nothing was typed.
        val answer = textValue.orEmpty()
        return AnswerTextModel(id, answer)
    }

    private fun setUpQuestion(data: FieldTypeOpenQuestionModel) {
        title.text = data.title
        setTextValue(data.answerValue)
        // Without a maxLength no filter is set, and the counter watcher does nothing.
        data.maxLength?.let { setInputTextCharactersLimit(it) }
    }

    override fun showError(set: Boolean) = with(inputContainer) {
        error = if (set) this@TextFieldView.context.getString(StringIds.error_message_questionnaire_input_field) else null
    }

    /**
     * Freezing self only keeps child views, such as the inner edit text, from saving state under
     * their own ids. The text travels in SavedState instead.
     */
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) =
        dispatchFreezeSelfOnly(container)

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) =
        dispatchThawSelfOnly(container)

    override fun onSaveInstanceState() = SavedState(super.onSaveInstanceState()).apply {
        text = textValue
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        super.onRestoreInstanceState(state)
        // The state comes from onSaveInstanceState above, so it is expected to be a SavedState.
        val savedState: SavedState = state as SavedState
        setTextValue(savedState.text)
    }

    /**
     * Holds the typed text and writes it to the Parcel, so it survives process death.
     */
    class SavedState : BaseSavedState {
        var text: String? = null

        constructor(superState: Parcelable) : super(superState)

        private constructor(source: Parcel) : super(source) {
            // Reads must follow the write order in writeToParcel: the superclass state first, then
            // the text.
            text = source.readString()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeString(text)
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, which Android looks up to rebuild the
             * state from a Parcel.
             */
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel) = SavedState(source)
                override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
            }
        }
    }
}
