/*
 * Shows a single-choice question whose options may each carry a list of sub-answers: a title, a
 * RadioGroup built from the model, a DropDownFieldView for the checked option's sub-answers, and a
 * required-field error line, all created in code. When the checked option changes, the listener
 * hides the error and resetDropdown rebuilds or hides the dropdown. getAnswer combines the checked
 * answer id with the dropdown's answer id. Instance state is frozen for this view alone and
 * carries both ids. Restoring writes the saved sub-answer into the option's model before
 * rebuilding the dropdown. setModel must run before any method that reads model.
 */
package com.stepstone.questionnaire.presentation.views

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import app.util.toVisibleOrGone
import com.stepstone.base.R
import com.stepstone.questionnaire.domain.model.form.FieldTypeSingleChoiceWithDropdownModel
import com.stepstone.questionnaire.domain.model.form.item.ItemTypeSingleChoiceWithDropdownModel
import com.stepstone.questionnaire.domain.model.form.item.toFieldTypeDropdownModel
import questionnaire.QuestionView
import questionnaire.answer.AnswerIdValueModel

/**
 * Single-choice question field whose options may carry a dropdown of sub-answers; the dropdown of
 * the checked option is shown under the radio buttons.
 */
class RadioButtonWithDropdownFieldView : QuestionnaireFieldParentView, QuestionView<FieldTypeSingleChoiceWithDropdownModel, AnswerIdValueModel> {

    /**
     * viewId is set before init, since init derives the dropdown's id from it by bitwise
     * inversion: id 5 gives the dropdown id -6.
     */
    constructor(context: Context, id: Int) : super(context) {
        viewId = id
        init()
        setId(id)
    }

    /**
     * Here viewId stays NO_ID (-1), so the dropdown is created with id 0.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private var viewId: Int = View.NO_ID
    private lateinit var model: FieldTypeSingleChoiceWithDropdownModel
    /**
     * These child views are created during property initialisation, which runs before either
     * constructor body calls init.
     */
    private val title = TextView(context)
    private val radioGroup = RadioGroup(context)
    private val validationError = TextView(context)
    private lateinit var dropDown: DropDownFieldView

    private fun init() {
        orientation = VERTICAL
        // The dropdown gets an id of its own, derived from this view's, so its state is saved apart.
        dropDown = DropDownFieldView(context, viewId.inv())
        // This view shows the question title itself, so the dropdown's own title is hidden.
        dropDown.hideTitle()
        // Stays hidden until resetDropdown finds a checked option with sub-answers.
        dropDown.visibility = View.GONE
        validationError.text = context.getString(R.string.generic_validation_required_field)
        validationError.visibility = View.GONE
        // Children are added in the order title, buttons, dropdown, error, so the dropdown sits
        // directly under the radio buttons.
        addView(title, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(radioGroup, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(dropDown, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(validationError, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // A selection change also rebuilds the dropdown from the new option, discarding any
        // sub-answer picked under the previous one.
        radioGroup.setOnCheckedChangeListener { _, _ ->
            showError(false)
            resetDropdown()
        }
    }

    override fun setModel(model: FieldTypeSingleChoiceWithDropdownModel) {
        this.model = model
        title.text = model.title
        radioGroup.removeAllViews()
        model.answerValues.forEach { item ->
            val button = RadioButton(context).apply {
                id = item.answerId
                text = item.answerValue
            }
            radioGroup.addView(button, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // resetDropdown still runs below, because the listener need not fire, for example when the
        // same id was already checked, yet the new model's dropdown must be shown.
        radioGroup.check(model.defaultAnswerId ?: View.NO_ID)
        resetDropdown()
    }

    /**
     * Shows the dropdown of the checked option, set to that option's default sub-answer; hides it
     * when the option has no dropdown.
     */
    fun resetDropdown() {
        // Null when nothing is checked, so the dropdown is hidden.
        val item = checkedItem()
        if (item != null && item.dropdown.isNotEmpty()) {
            // The dropdown is rebuilt from the item on every call, replacing whatever sub-answer
            // was chosen before.
            dropDown.setModel(item.toFieldTypeDropdownModel())
            dropDown.visibility = View.VISIBLE
        } else {
            dropDown.visibility = View.GONE
        }
    }

    /**
     * The sub-answer is set only when the checked option has a dropdown.
     */
    override fun getAnswer(): AnswerIdValueModel {
        val item = checkedItem()
        // For example, option 3 with a dropdown answer 12 gives sub-answer 12, while an option
        // without sub-answers gives null whatever the hidden dropdown holds.
        val subAnswerId = if (item != null && item.dropdown.isNotEmpty()) dropDown.getAnswer().answerId else null
        // With nothing checked, both the answer id and the sub-answer id are null.
        return AnswerIdValueModel(model.questionId, item?.answerId, subAnswerId)
    }

    override fun getQuestionId(): String = model.questionId

    override fun showError(showError: Boolean) {
        validationError.visibility = showError.toVisibleOrGone()
    }

    /**
     * Matches the checked button's view id against the answer ids, since the buttons use answer
     * ids as view ids; NO_ID matches only an answer whose id is -1.
     */
    private fun checkedItem(): ItemTypeSingleChoiceWithDropdownModel? =
        model.answerValues.find { it.answerId == radioGroup.checkedRadioButtonId }

    /**
     * Neither the buttons nor the dropdown save state of their own; both values travel in this
     * view's SavedState.
     */
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    override fun onSaveInstanceState(): Parcelable = SavedState(super.onSaveInstanceState()).apply {
        selectedId = radioGroup.checkedRadioButtonId.takeIf { it != View.NO_ID }
        // The dropdown is visible only while the checked option has sub-answers, so in every other
        // case null is stored.
        subAnswerId = if (dropDown.visibility == View.VISIBLE) dropDown.getAnswer().answerId else null
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        val savedState = state as SavedState
        super.onRestoreInstanceState(savedState.superState)
        // Re-checking can fire the listener, which resets the dropdown to the option's default;
        // the saved sub-answer is applied after that.
        radioGroup.check(savedState.selectedId ?: View.NO_ID)
        val item = checkedItem()
        val subAnswerId = savedState.subAnswerId
        if (item != null && subAnswerId != null) {
            // Writes the saved sub-answer into the option's model as its default sub-answer, so
            // the resetDropdown call selects it; the model item keeps this value afterwards.
            item.defaultSublistAnswerId = subAnswerId
            resetDropdown()
        }
    }

    /**
     * Parcelable state: the checked answer id and the dropdown's sub-answer id, each null when
     * absent.
     */
    class SavedState : BaseSavedState {
        var selectedId: Int? = null
        var subAnswerId: Int? = null

        constructor(superState: Parcelable?) : super(superState)

        /**
         * Values are read in the order writeToParcel writes them, the selected id before the
         * sub-answer id; changing one order without the other swaps them.
         */
        private constructor(source: Parcel) : super(source) {
            selectedId = source.readValue(null) as Int?
            subAnswerId = source.readValue(null) as Int?
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeValue(selectedId)
            out.writeValue(subAnswerId)
        }

        companion object {
            /**
             * JvmField makes CREATOR a static field of SavedState, as Parcelable requires.
             */
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel) = SavedState(source)
                override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
            }
        }
    }
}
