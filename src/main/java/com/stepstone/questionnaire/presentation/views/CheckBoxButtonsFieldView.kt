/*
 * Shows a consent question as a vertical stack of a title, a container of check boxes, a hidden
 * validation message and a separator. Both constructors build this stack in init. setModel
 * rebuilds one CheckBox for each answer option and keeps them in checkBoxes, and getAnswer and the
 * saved state both rely on that list's order. The view saves and restores its own checked states
 * and keeps the framework from saving its children, so restoring needs setModel to have run first.
 */
package com.stepstone.questionnaire.presentation.views

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import app.util.toVisibleOrGone
import com.stepstone.base.R
import com.stepstone.questionnaire.domain.model.form.FieldTypeConsentModel
import questionnaire.QuestionView
import questionnaire.answer.AnswerBooleansModel

/**
 * Consent question field: one check box an option; the answer lists each box's checked state in
 * option order.
 */
class CheckBoxButtonsFieldView : QuestionnaireFieldParentView, QuestionView<FieldTypeConsentModel, AnswerBooleansModel> {

    /**
     * The id is set after init. The framework keys this view's saved state by that id, and a view
     * without an id has no state saved.
     */
    constructor(context: Context, id: Int) : super(context) {
        init()
        setId(id)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    /**
     * Set only by setModel. Calling getAnswer or getQuestionId before that throws, because the
     * lateinit property is not yet initialised.
     */
    private lateinit var model: FieldTypeConsentModel
    private val title = TextView(context)
    private val checkBoxContainer = LinearLayout(context)
    private val validationError = TextView(context)
    private val bottomSeparator = View(context)
    private val checkBoxes = mutableListOf<CheckBox>()

    /**
     * Runs from the constructor bodies, after the property initialisers, so the four child views
     * already exist when they are added.
     */
    private fun init() {
        orientation = VERTICAL
        checkBoxContainer.orientation = VERTICAL
        validationError.text = context.getString(R.string.generic_validation_required_field)
        validationError.visibility = View.GONE
        addView(title, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(checkBoxContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(validationError, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(bottomSeparator, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun setModel(model: FieldTypeConsentModel) {
        this.model = model
        title.text = model.title
        // Clearing both the container and the list lets setModel be called again without boxes
        // left over from an earlier model.
        checkBoxContainer.removeAllViews()
        checkBoxes.clear()
        model.answerValues.forEach { item ->
            val checkBox = CheckBox(context).apply {
                text = item.answerValue
                // Ticking any box hides the validation error.
                setOnCheckedChangeListener { _, _ -> showError(false) }
            }
            checkBoxes.add(checkBox)
            checkBoxContainer.addView(checkBox, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * For example, three options with only the second ticked give [false, true, false].
     */
    override fun getAnswer(): AnswerBooleansModel =
        AnswerBooleansModel(model.questionId, checkBoxes.map { it.isChecked })

    override fun getQuestionId(): String = model.questionId

    override fun showError(showError: Boolean) {
        validationError.visibility = showError.toVisibleOrGone()
    }

    fun hideBottomSeparator() {
        bottomSeparator.visibility = View.GONE
    }

    /**
     * Freezing only this view keeps the check boxes out of the container. Their states travel in
     * SavedState instead.
     */
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    /**
     * Checked states are copied in list order into a BooleanArray, for example [true, false].
     */
    override fun onSaveInstanceState(): Parcelable = SavedState(super.onSaveInstanceState()).apply {
        checked = checkBoxes.map { it.isChecked }.toBooleanArray()
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // The cast expects the state that onSaveInstanceState built. getOrNull skips saved entries
        // with no matching box, so three saved states restored onto a two-option model set only
        // the first two boxes.
        val savedState = state as SavedState
        super.onRestoreInstanceState(savedState.superState)
        // Boxes are matched by position, so the model has to be set before state is restored.
        savedState.checked?.forEachIndexed { index, isChecked -> checkBoxes.getOrNull(index)?.isChecked = isChecked }
    }

    /**
     * Adds the checked states to the base view state. The array is written after the superclass
     * fields and read back in the same order by the private constructor.
     */
    class SavedState : BaseSavedState {
        var checked: BooleanArray? = null

        constructor(superState: Parcelable?) : super(superState)

        private constructor(source: Parcel) : super(source) {
            // createBooleanArray returns null when a null array was written, which leaves checked
            // null, and then nothing is restored.
            checked = source.createBooleanArray()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeBooleanArray(checked)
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
