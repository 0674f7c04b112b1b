/*
 * Shows a single-choice question as a radio group built from the model's options, where each radio
 * button's id is the option id, so the group's checked id is the answer id. setModel replaces the
 * buttons first and then checks the preselected id, since check() needs the buttons in place. Any
 * change of selection hides the validation error, and getAnswer wraps the checked id with the
 * model id, or returns null when nothing is checked. Saved state holds only the checked id and
 * restores it through the same check path.
 */
package com.stepstone.base.common.component.questionnaire

import android.animation.LayoutTransition
import android.app.Activity
import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.appcompat.widget.LinearLayoutCompat

import com.stepstone.base.IdResources
import com.stepstone.base.LayoutIds
import com.stepstone.base.core.common.extension.toVisibility
import questionnaire.answer.AnswerIdValueModel as Answer
import com.stepstone.questionnaire.domain.model.form.FieldTypeSingleChoiceModel as CheckboxQuestion
import com.stepstone.questionnaire.domain.model.form.item.ItemTypeIdValueModel as SelectionItem
import com.stepstone.base.util.injection.Injector
import com.stepstone.base.util.view.ViewUtils
import questionnaire.QuestionView as QuestionnaireField

class SCRadioButtonFieldView : LinearLayoutCompat, QuestionnaireField<CheckboxQuestion, Answer> {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setUpViews()
    }

    /**
     * Sets the id after setup, because the saved selection is stored and restored under this
     * view's id.
     */
    constructor(context: Context, id: Int) : super(context) {
        setUpViews()
        setId(id)
    }

    private lateinit var model: CheckboxQuestion
    private val titleView: TextView by ViewUtils.bindView(this, IdResources.sc_component_radio_button_title)
    val radioGroup: RadioGroup by ViewUtils.bindView(this, IdResources.sc_component_radio_group)
    private val validationError: TextView by ViewUtils.bindView(this, IdResources.sc_component_radio_button_validation_error)
    private val bottomSeparator: View by ViewUtils.bindView(this, IdResources.sc_component_radio_group_separator)

    private fun setUpViews() {
        // Injection runs before inflating and needs the context to be an Activity, otherwise the
        // cast throws.
        Injector.inject(this, context as Activity)
        getInflater().inflate(getLayoutIdRes(), this, true)
        configureLayout()
        listenForSelection()
    }

    private fun configureLayout() {
        orientation = VERTICAL
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Animates the validation error showing and hiding.
        layoutTransition = LayoutTransition()
    }

    private fun listenForSelection() {
        // Fires on every change, including clearing with NO_ID, and each time it only hides the
        // error.
        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            showValidationError(false)
        }
    }

    private fun getInflater(): LayoutInflater = LayoutInflater.from(context)

    @LayoutRes
    private fun getItemIdRes(): Int = LayoutIds.sc_component_questionnaire_radio_button_item_view

    @LayoutRes
    private fun getLayoutIdRes(): Int = LayoutIds.sc_component_questionnaire_radio_button_field_view

    private fun setSelectedAnswer(answerId: Int?) {
        // A null id becomes NO_ID (-1), which clears the selection.
        radioGroup.check(answerId ?: View.NO_ID)
    }

    private fun setUpQuestion(model: CheckboxQuestion) {
        titleView.text = model.title
        setSelectedAnswer(model.selectedAnswerId)
    }

    /**
     * Only a checked id, one greater than NO_ID, gives an answer; with nothing checked the result
     * is null.
     */
    override fun getAnswer(): Answer? = hasCheckedAnswer().takeIf { it }
            ?.run { buildAnswer() }

    override fun setModel(model: CheckboxQuestion) {
        this.model = model
        bindModel(model)
    }

    override fun showValidationError(showError: Boolean) {
        validationError.visibility = showError.toVisibility()
    }

    /**
     * Freezes only this view's own state, so the radio buttons, whose ids are option ids and may
     * repeat across fields, do not save or restore their own checked state.
     */
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        super.onRestoreInstanceState(state)
        val savedState = state as SavedState
        setSelectedAnswer(savedState.selectedId)
    }

    override fun onSaveInstanceState(): Parcelable {
        val savedState = SavedState(super.onSaveInstanceState())
        // Stores -1 when nothing is checked, and restoring it clears the group.
        savedState.selectedId = radioGroup.checkedRadioButtonId
        return savedState
    }

    fun hideBottomSeparator() {
        bottomSeparator.visibility = View.GONE
    }

    /**
     * Reads model, so setModel must have run first.
     */
    private fun buildAnswer() = Answer(model.id, radioGroup.checkedRadioButtonId)

    private fun bindModel(model: CheckboxQuestion) {
        // Options are bound before the selection so the preselected id matches an existing button.
        bindOptions(model)
        setUpQuestion(model)
    }

    private fun bindOptions(model: CheckboxQuestion) {
        createOptionButtons(model.options)
                .run(::replaceOptions)
    }

    private fun replaceOptions(items: List<RadioButton>) {
        with(radioGroup) {
            // Removes the previous buttons, so calling setModel again does not add to the old
            // options.
            removeAllViews()
            items.forEach { addView(it, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) }
        }
    }

    private fun createOptionButtons(items: List<SelectionItem>): List<RadioButton> {
        val inflater = getInflater()
        return items.map { createOptionButton(it, inflater) }
    }

    private fun createOptionButton(item: SelectionItem, inflater: LayoutInflater): RadioButton {
        // Inflated with the group as parent so its layout attributes apply, but not attached,
        // because replaceOptions adds it with explicit size.
        return inflater.inflate(getItemIdRes(), radioGroup, false).let {
            it as RadioButton
        }.also {
            // The option id becomes the view id, which is how the checked id maps back to an
            // answer.
            it.id = item.id
            it.text = item.label
        }
    }

    /**
     * Needs option ids of zero or above, since only ids greater than NO_ID count as checked.
     */
    private fun hasCheckedAnswer() = radioGroup.checkedRadioButtonId > View.NO_ID

    class SavedState(superState: Parcelable) : BaseSavedState(superState) {
        var selectedId: Int? = null
    }

}
