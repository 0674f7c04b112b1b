/*
 * Shows a titled numeric text input and reports its content as a number answer for the model's
 * question id. setModel sets the title and fills the input from the model's answer value.
 * getAnswer parses the current text on every call, so no answer is cached. Text that is not a
 * whole Int gives an answer with a null number. Only this view's own state is saved and restored,
 * and that state holds the parsed number, which is written back into the input on restore.
 */
package com.stepstone.questionnaire.presentation.views

import android.animation.LayoutTransition
import android.app.Activity
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.di3.ScopeManager
import app.strings.StringIds
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.stepstone.questionnaire.domain.model.form.FieldTypeNumberModel
import questionnaire.QuestionView
import questionnaire.answer.AnswerNumberModel
import res.IdResIds
import res.LayoutResIds

class NumberFieldView : QuestionnaireFieldParentView, QuestionView<FieldTypeNumberModel, AnswerNumberModel> {

    private lateinit var model: FieldTypeNumberModel
    private lateinit var title: TextView
    private lateinit var numberInput: TextInputEditText
    private lateinit var inputContainer: TextInputLayout

    /**
     * Constructor for views built in code; the id lets Android save and restore this view's state.
     */
    constructor(context: Context, id: Int) : super(context) {
        init()
        setId(id)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    /**
     * For example, "42" gives an answer with 42, while "" or "4.5" gives an answer whose number is
     * null.
     */
    override fun getAnswer(): AnswerNumberModel = getAnswerIfNumber() ?: createEmptyAnswer()

    override fun setModel(model: FieldTypeNumberModel) {
        this.model = model
        bindModel(model)
    }

    private fun bindModel(model: FieldTypeNumberModel) {
        setUpQuestion(model)
    }

    private fun getAnswerIfNumber() =
        getNumberValue()?.let { AnswerNumberModel(model.questionId, it) }

    private fun createEmptyAnswer() = AnswerNumberModel(model.questionId, null)

    private fun init() {
        // The context must be an Activity for injection, otherwise the cast throws.
        ScopeManager.injectIntoActivityScope(this, context as Activity)

        inflater.inflate(layoutIdRes, this, true)

        bindViews()
        configureLayout()
    }

    private fun configureLayout() {
        orientation = LinearLayout.VERTICAL
        // Animates changes to the children of this container when they appear, disappear or
        // resize.
        layoutTransition = LayoutTransition()
    }

    private fun bindViews() {
        title = findViewById(IdResIds.component_number_title)
        numberInput = findViewById(IdResIds.component_number_input)
        inputContainer = findViewById(IdResIds.component_number_layout)
    }

    private val inflater get() = LayoutInflater.from(context)

    private val layoutIdRes get() = LayoutResIds.component_questionnaire_number_field_view

    /**
     * toIntOrNull also returns null for values outside the Int range, such as "99999999999".
     */
    private fun getNumberValue() = numberInput.text?.toString()?.toIntOrNull()


    private fun setNumberValue(value: Int?) {
        // A null value clears the input.
        numberInput.setText(value?.toString() ?: "")
    }

    private fun setUpQuestion(model: FieldTypeNumberModel) {
        title.text = model.title
        setNumberValue(model.answerValue)
    }

    /**
     * Sets the required-field message when show is true and clears it otherwise.
     */
    override fun showError(show: Boolean) {
        inputContainer.error =
            if (show) context.getString(StringIds.generic_validation_required_field) else null
    }

    /**
     * Restores only this view's own state; the EditText's text is restored from the saved number
     * instead.
     */
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    override fun getQuestionId(): String = model.questionId

    override fun onRestoreInstanceState(state: Parcelable) {
        super.onRestoreInstanceState(state)
        // Because only the parsed number is kept, non-numeric text entered before saving comes
        // back as an empty input.
        setNumberValue((state as SavedState).number)
    }

    override fun onSaveInstanceState(): Parcelable? {
        val savedState = SavedState(super.onSaveInstanceState())
        savedState.number = getNumberValue()
        return savedState
    }

    /**
     * Parcels the current number, which may be null, alongside the superclass state.
     */
    class SavedState : BaseSavedState {
        var number: Int? = null

        constructor(superState: Parcelable?) : super(superState)

        private constructor(source: Parcel) : super(source) {
            // readValue pairs with writeValue, so a null number survives the round trip.
            number = source.readValue(null) as Int?
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeValue(number)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel) = SavedState(source)
                override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
            }
        }
    }
}
