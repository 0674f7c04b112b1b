/*
 * Combines a radio-button question with a dropdown of sub-options for the checked option, and
 * presents both as one questionnaire field. setModel stores the model, gives the radio field a
 * mapped copy of it, builds the dropdown for whichever option is checked, and only then listens
 * for check changes. Each change runs refreshState, which writes the dropdown's answer into the
 * previously selected option, rebuilds the dropdown for the new option and records the new
 * selection in the model. An answer exists only when an option is checked and it either has a
 * dropdown answer or has no sub-options. Child views save their state into a private array inside
 * SavedState.
 */
package com.stepstone.base.common.component.questionnaire

import android.app.Activity
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import butterknife.BindView
import butterknife.ButterKnife
import com.stepstone.base.LayoutIds
import questionnaire.answer.AnswerIdValueModel as Answer
import com.stepstone.questionnaire.domain.model.form.FieldTypeSingleChoiceWithDropdownModel as OptionsQuestion
import com.stepstone.base.domain.model.questionnaire.question.RadioButtonFieldMapper
import com.stepstone.questionnaire.domain.model.form.item.ItemTypeSingleChoiceWithDropdownModel as DropdownItem
import com.stepstone.base.domain.model.questionnaire.question.option.DropdownModelMapper
import com.stepstone.base.util.injection.Injector
import com.stepstone.base.util.view.ViewUtils
import questionnaire.QuestionView as QuestionnaireField

class SCRadioButtonWithDropdownFieldView : LinearLayoutCompat, QuestionnaireField<OptionsQuestion, Answer> {

    @BindView
    internal lateinit var radioButtonField: SCRadioButtonFieldView

    @BindView
    internal lateinit var dropdownField: SCDropDownFieldView

    private lateinit var model: OptionsQuestion

    constructor(context: Context, id: Int) : super(context) {
        initView()
        setId(id)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    override fun setFieldEnabled(isValid: Boolean) {

        // Validation feedback goes to the dropdown once an option is checked, and to the radio
        // group while nothing is checked.
        if (isRadioSelected()) {
            dropdownField.validateInput(isValid)
        } else {
            radioButtonField.validateInput(isValid)
        }
    }

    override fun getAnswer(): Answer? {
        return if (isAnswerComplete()) buildAnswer() else null
    }

    /**
     * The model must be assigned before applyModel, because updateDropdown reads it through
     * findOptionById. The listener is attached last, so refreshState runs only for check changes
     * made after setup.
     */
    override fun setModel(model: OptionsQuestion) {
        this.model = model
        applyModel(model)
        setupListeners()
    }

    // Child views keep their state inside SavedState, not in the shared container
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    public override fun onSaveInstanceState(): Parcelable? {
        val customState = SavedState(super.onSaveInstanceState())
        customState.hierarchyState = SparseArray()
        // Each child saves its whole hierarchy, keyed by view id, into this view's own array. Two
        // instances of this view built from the same layout therefore do not overwrite each
        // other's child state.
        ViewUtils.children(this).forEach { child -> child.saveHierarchyState(customState.hierarchyState) }
        return customState
    }

    public override fun onRestoreInstanceState(state: Parcelable) {
        super.onRestoreInstanceState(state)
        // The state must be the SavedState made in onSaveInstanceState; any other Parcelable fails
        // this cast.
        val customState = state as SavedState
        ViewUtils.children(this).forEach { child -> child.restoreHierarchyState(customState.hierarchyState) }
    }

    private fun isAnswerComplete(): Boolean {
        // For example, a checked option whose subOptions is null or empty counts as complete even
        // though the dropdown has no answer.
        return isRadioSelected() && (dropdownField.answer != null || hasNoSubOptions())
    }

    private fun buildAnswer(): Answer? {
        // The dropdown's answer id goes into sublistAnswerId, or null when the dropdown has no
        // answer. The result is null when the radio field has no answer.
        return radioButtonField.answer?.apply { sublistAnswerId = dropdownField.answer?.answerId }
    }

    private fun createEmptyOption(): DropdownItem {
        // This placeholder is returned when no option matches an id. Its empty sub-option list
        // makes hasNoSubOptions true for it.
        return DropdownItem(-1, "", "", null, emptyList())
    }

    private fun applyModel(question: OptionsQuestion) {
        radioButtonField.setModel(RadioButtonFieldMapper.map(question))
        updateDropdown()
    }

    private fun initView() {
        // Injection and inflation happen before ButterKnife.bind, because the bound fields come
        // from the inflated layout. The context must be an Activity, or this cast fails.
        Injector.inject(this, context as Activity)
        inflater.inflate(layoutIdRes, this, true)
        ButterKnife.bind(this)
        setupLayout()
    }

    private fun setupLayout() {
        orientation = LinearLayoutCompat.VERTICAL
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        radioButtonField.hideBottomSeparator()
    }

    private fun updateDropdown() {
        // With nothing checked the id is -1, so the dropdown is usually built from the empty
        // placeholder option.
        val selectedButton = findOptionById(getCurrentlySelectedRadioButton())

        dropdownField.hideTitle()
        dropdownField.setModel(DropdownModelMapper.map(selectedButton))
    }

    private fun setupListeners() {

        radioButtonField.radioGroup.setOnCheckedChangeListener { _, _ -> refreshState() }
    }

    private fun getPreviouslySelectedRadioButton(): Int? {
        return model.selectedOptionId
    }

    private fun findOptionById(id: Int): DropdownItem {

        return model.options.find { it.id == id } ?: createEmptyOption()
    }

    private fun storeSelection() {
        model.selectedOptionId = getCurrentlySelectedRadioButton()
    }

    /**
     * The order matters: applyAnswer reads model.selectedOptionId, which still holds the old
     * selection until storeSelection runs. For example, when the check moves from option 3 to
     * option 5, the dropdown answer is saved on option 3, the dropdown is rebuilt for option 5,
     * and then selectedOptionId becomes 5.
     */
    private fun refreshState() {
        resetRadioSelection()
        applyAnswer(getPreviouslySelectedRadioButton())
        updateDropdown()
        storeSelection()
    }

    private fun applyAnswer(optionId: Int?) {
        // With no earlier selection nothing happens. A dropdown without an answer sets
        // selectedSubOptionId to null.
        optionId?.let { findOptionById(it).apply { dropdownField.answer?.answerId.also { id -> selectedSubOptionId = id } } }
    }

    private fun resetRadioSelection() {
        radioButtonField.showValidationError(false)
    }

    fun clearDropdown() {
        dropdownField.removeBottomMargin()
    }

    private fun hasNoSubOptions(): Boolean {
        return findOptionById(getCurrentlySelectedRadioButton()).subOptions.isNullOrEmpty()
    }

    private fun isRadioSelected(): Boolean {
        // RadioGroup reports -1 when no button is checked.
        return getCurrentlySelectedRadioButton() != -1
    }

    private fun getCurrentlySelectedRadioButton(): Int {
        return radioButtonField.radioGroup.checkedRadioButtonId
    }

    private val layoutIdRes: Int
        get() = LayoutIds.sc_component_questionnaire_radio_button_with_dropdown_field_view

    private val inflater: LayoutInflater
        get() = LayoutInflater.from(context)

    @Suppress("ParcelCreator")
    class SavedState : View.BaseSavedState {

        // Holds the children's saved hierarchies, keyed by view id.
        var hierarchyState: SparseArray<Parcelable?>? = null

        constructor(superState: Parcelable?) : super(superState)

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            // Written after the base state.
            out.writeSparseArray(hierarchyState)
        }
    }
}
