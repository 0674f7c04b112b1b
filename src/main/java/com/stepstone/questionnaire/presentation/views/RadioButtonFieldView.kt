/*
 * Shows a single-choice questionnaire question as a titled RadioGroup inflated from a layout, with
 * a required-field error line and a bottom separator. setModel rebuilds the buttons from the
 * model's answer values and checks the model's default answer. getAnswer then reads the checked id
 * back as the answer id. Instance state is frozen for this view alone, and the checked id travels
 * in SavedState. setModel must run before getAnswer or getQuestionId, because model is lateinit
 * and reading it earlier throws.
 */
package com.stepstone.questionnaire.presentation.views

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import app.util.toVisibleOrGone
import com.stepstone.base.R
import com.stepstone.questionnaire.domain.model.form.FieldTypeSingleChoiceModel
import questionnaire.QuestionView
import questionnaire.answer.AnswerIdValueModel

/**
 * Single-choice question field: one radio button an option, its id the option's answer id.
 */
class RadioButtonFieldView : QuestionnaireFieldParentView, QuestionView<FieldTypeSingleChoiceModel, AnswerIdValueModel> {

    /**
     * Programmatic constructor: the framework stores a view's saved state under its view id, so
     * the id passed here must differ from View.NO_ID for the selection to survive recreation.
     */
    constructor(context: Context, id: Int) : super(context) {
        init()
        setId(id)
    }

    /**
     * Inflation constructor; any id comes from the XML attributes.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private lateinit var model: FieldTypeSingleChoiceModel
    private lateinit var title: TextView
    private lateinit var radioGroup: RadioGroup
    private lateinit var validationError: TextView
    private lateinit var bottomSeparator: View

    private fun init() {
        orientation = VERTICAL
        // The layout is attached to this view, so its children exist when the findViewById calls
        // below run.
        LayoutInflater.from(context).inflate(R.layout.sc_component_questionnaire_radio_button_field_view, this, true)
        title = findViewById(R.id.sc_component_radio_button_title)
        radioGroup = findViewById(R.id.sc_component_radio_group)
        validationError = findViewById(R.id.sc_component_radio_button_validation_error)
        bottomSeparator = findViewById(R.id.sc_component_radio_group_separator)
        validationError.text = context.getString(R.string.generic_validation_required_field)
        validationError.visibility = View.GONE
        // Any change of selection hides the validation error.
        radioGroup.setOnCheckedChangeListener { _, _ -> showError(false) }
    }

    override fun setModel(model: FieldTypeSingleChoiceModel) {
        this.model = model
        title.text = model.title
        // Drops the buttons of any earlier model, so calling setModel again does not stack
        // options.
        radioGroup.removeAllViews()
        model.answerValues.forEach { item ->
            val button = RadioButton(context).apply {
                // Because checkedRadioButtonId is then the answer id itself, getAnswer and
                // onSaveInstanceState need no lookup in the model.
                id = item.answerId
                text = item.answerValue
            }
            radioGroup.addView(button, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // A null default clears any check left from an earlier model.
        setSelectedAnswer(model.defaultAnswerId)
    }

    /**
     * The answer id is null while nothing is checked.
     */
    override fun getAnswer(): AnswerIdValueModel =
        AnswerIdValueModel(model.questionId, radioGroup.checkedRadioButtonId.takeIf { it != View.NO_ID })

    override fun getQuestionId(): String = model.questionId

    /**
     * Only visibility changes here; the message text is fixed once in init.
     */
    override fun showError(showError: Boolean) {
        validationError.visibility = showError.toVisibleOrGone()
    }

    /**
     * Nothing in this view makes the separator visible again.
     */
    fun hideBottomSeparator() {
        bottomSeparator.visibility = View.GONE
    }

    private fun setSelectedAnswer(answerId: Int?) {
        // A null id maps to NO_ID, which clears the selection.
        radioGroup.check(answerId ?: View.NO_ID)
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        // The buttons reuse answer ids as view ids, so only this view's own state is kept.
        dispatchFreezeSelfOnly(container)
    }

    /**
     * Thaws only this view's own entry, matching the freeze above, so no child reads state stored
     * under its id.
     */
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    /**
     * Kept next to the superclass state; NO_ID becomes null, so an empty selection is saved as
     * null rather than -1.
     */
    override fun onSaveInstanceState(): Parcelable = SavedState(super.onSaveInstanceState()).apply {
        selectedId = radioGroup.checkedRadioButtonId.takeIf { it != View.NO_ID }
    }

    /**
     * Expects the SavedState built by onSaveInstanceState; the cast fails for any other
     * Parcelable. The superclass state is restored first, then the selection.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        val savedState = state as SavedState
        super.onRestoreInstanceState(savedState.superState)
        setSelectedAnswer(savedState.selectedId)
    }

    /**
     * Parcelable state holding the checked answer id, or null when nothing was checked.
     */
    class SavedState : BaseSavedState {
        var selectedId: Int? = null

        constructor(superState: Parcelable?) : super(superState)

        private constructor(source: Parcel) : super(source) {
            // readValue pairs with writeValue in writeToParcel, which records the value's type, so
            // a null id reads back as null.
            selectedId = source.readValue(null) as Int?
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeValue(selectedId)
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static field of SavedState, which is where Parcelable
             * looks for it when rebuilding from a Parcel.
             */
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel) = SavedState(source)
                override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
            }
        }
    }
}
