/*
 * Builds a scrollable form from a list of question models and later gathers the user's answers or
 * marks invalid questions. The questions come from the fragment arguments. When the view is
 * created, each question is turned into a field view by the injected factory, added to the
 * container and recorded in fieldViews in question order. collectAnswers and
 * highlightInvalidQuestions both walk that same list. Both therefore rely on onViewCreated having
 * run, because it sets container and scrollView and fills fieldViews.
 */
package com.stepstone.questionnaire.presentation.form

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.core.widget.NestedScrollView

import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.questionnaire.domain.model.form.FieldTypeAutosuggestModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeConsentModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeDropdownModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeNumberModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeOpenQuestionModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeSingleChoiceModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeSingleChoiceWithDropdownModel
import com.stepstone.questionnaire.domain.model.form.QuestionModel
import com.stepstone.questionnaire.presentation.views.CheckBoxButtonsFieldView
import com.stepstone.questionnaire.presentation.views.DropDownFieldView
import com.stepstone.questionnaire.presentation.views.NumberFieldView
import com.stepstone.questionnaire.presentation.views.ProfileAutoSuggestFieldView
import com.stepstone.questionnaire.presentation.views.RadioButtonFieldView
import com.stepstone.questionnaire.presentation.views.RadioButtonWithDropdownFieldView
import com.stepstone.questionnaire.presentation.views.TextFieldView
import com.stepstone.questionnaire.presentation.views.factory.QuestionnaireFieldViewFactory

import questionnaire.QuestionView

import com.stepstone.questionnaire.IdResIds
import com.stepstone.questionnaire.LayoutResIds

import questionnaire.answer.AnswerBooleansModel
import questionnaire.answer.AnswerIdValueModel
import questionnaire.answer.AnswerNumberModel
import questionnaire.answer.AnswerTextModel
import questionnaire.answer.FilledQuestionnaireModel

import javax.inject.Inject

/**
 * Abstract; subclasses supply the concrete fragment, while layout, field building and answer
 * collection live here.
 */
abstract class QuestionnaireFormFragment : SCFragment() {

    lateinit var container: LinearLayout
    lateinit var scrollView: NestedScrollView

    @Inject
    lateinit var questionnaireFieldViewFactory: QuestionnaireFieldViewFactory

    /**
     * Holds one view per shown question, in display order; every later read or highlight goes
     * through this list.
     */
    private var fieldViews: MutableList<QuestionView<*, *>> = mutableListOf()
    /**
     * Parsed from the arguments once per fragment instance and reused if the view is rebuilt.
     */
    private val questionModels by lazy { loadQuestions() }

    override fun getLayoutResId(): Int = LayoutResIds.fragment_questionnaire_form

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        container = view.findViewById(IdResIds.questionnaire_form_container)
        scrollView = view.findViewById(IdResIds.questionnaire_form_scroll_view)

        // onViewCreated can run again for the same fragment instance when its view is recreated.
        // Clearing first drops views from the old layout so answers are not collected twice.
        fieldViews.clear()
        addFieldViews()
    }

    private fun addFieldViews() {
        // The list index serves both as the view id passed to the factory and to flag the final
        // field, e.g. with three questions only index 2 gets isLastField = true.
        questionModels.forEachIndexed { index, fieldModel ->
            val isLastField = index == questionModels.lastIndex

            // Models of any other type match no branch and are skipped without a view.
            // Open-question and number fields are built without the last-field flag.
            when (fieldModel) {
                is FieldTypeSingleChoiceModel -> addSingleChoiceField(fieldModel, index, isLastField)
                is FieldTypeDropdownModel -> addDropdownField(fieldModel, index, isLastField)
                is FieldTypeAutosuggestModel -> addAutosuggestField(fieldModel, index, isLastField)
                is FieldTypeSingleChoiceWithDropdownModel -> addSingleChoiceWithDropdownField(fieldModel, index, isLastField)
                is FieldTypeConsentModel -> addConsentField(fieldModel, index, isLastField)
                is FieldTypeOpenQuestionModel -> addOpenQuestionField(fieldModel, index)
                is FieldTypeNumberModel -> addNumberField(fieldModel, index)
            }
        }
    }

    private fun addDropdownField(field: FieldTypeDropdownModel, viewId: Int, isLastField: Boolean) {
        questionnaireFieldViewFactory.createDropdownView(requireContext(), field, viewId, isLastField).let {
            container.addView(it)
            fieldViews.add(it)
            // The scroll view is made visible once any field is added; if no field is added, this
            // code never changes its visibility.
            showScrollView()
        }
    }

    private fun addSingleChoiceField(field: FieldTypeSingleChoiceModel, viewId: Int, isLastField: Boolean) {
        questionnaireFieldViewFactory.createRadioButtonView(requireContext(), field, viewId, isLastField).let {
            container.addView(it)
            fieldViews.add(it)
            showScrollView()
        }
    }

    private fun addConsentField(field: FieldTypeConsentModel, viewId: Int, isLasField: Boolean) {
        questionnaireFieldViewFactory.createConsentView(requireContext(), field, viewId, isLasField).let {
            container.addView(it)
            fieldViews.add(it)
            showScrollView()
        }
    }

    private fun addOpenQuestionField(field: FieldTypeOpenQuestionModel, viewId: Int) {
        questionnaireFieldViewFactory.createTextFieldView(requireContext(), field, viewId).let {
            container.addView(it)
            fieldViews.add(it)
            showScrollView()
        }
    }

    private fun addNumberField(field: FieldTypeNumberModel, viewId: Int) {
        questionnaireFieldViewFactory.createNumberView(requireContext(), field, viewId).let {
            container.addView(it)
            fieldViews.add(it)
            showScrollView()
        }
    }

    private fun addAutosuggestField(field: FieldTypeAutosuggestModel, viewId: Int, isLastField: Boolean) {
        questionnaireFieldViewFactory.createAutosuggestView(requireContext(), field, viewId, isLastField).let {
            container.addView(it)
            fieldViews.add(it)
            showScrollView()
        }
    }

    private fun addSingleChoiceWithDropdownField(field: FieldTypeSingleChoiceWithDropdownModel, viewId: Int, isLastField: Boolean) {
        questionnaireFieldViewFactory.createRadioButtonWithDropdownView(requireContext(), field, viewId, isLastField).let {
            container.addView(it)
            fieldViews.add(it)
            showScrollView()
        }
    }

    /**
     * Returns an empty list when there are no arguments or no "questions" entry. Any array element
     * that is not a QuestionModel is dropped.
     */
    private fun loadQuestions(): List<QuestionModel> = arguments
        ?.getParcelableArray("questions")
        ?.filterIsInstance<QuestionModel>()
        ?.toList().orEmpty()

    /**
     * Runs the action with each field view as its receiver, in display order.
     */
    private fun forEachFieldView(action: QuestionView<*, *>.() -> Unit) = fieldViews.forEach { it.action() }

    /**
     * Every view whose question id is in the list shows its error. The scroll target is
     * overwritten on each match, so it ends on the last invalid question in display order.
     */
    fun highlightInvalidQuestions(invalidQuestionIds: List<String>) {
        var invalidView: View? = null
        forEachFieldView {
            if (invalidQuestionIds.contains(getQuestionId())) {
                // The cast relies on every QuestionView in fieldViews also being an Android View.
                invalidView = this as View
                showError()
            }
        }
        // With no matching question nothing scrolls.
        invalidView?.let { scrollToView(it) }
    }

    /**
     * Answers are sorted into four lists by the concrete view class, each in display order. A view
     * of any other class adds no answer, and an empty form yields four empty lists.
     */
    fun collectAnswers(): FilledQuestionnaireModel {
        val answersWithId = mutableListOf<AnswerIdValueModel>()
        val answersWithText = mutableListOf<AnswerTextModel>()
        val answerWithNumber = mutableListOf<AnswerNumberModel>()
        val answersWithBooleans = mutableListOf<AnswerBooleansModel>()
        forEachFieldView {
            when (this) {
                is RadioButtonFieldView -> answersWithId.add(this.getAnswer())
                is DropDownFieldView -> answersWithId.add(this.getAnswer())
                is ProfileAutoSuggestFieldView -> answersWithText.add(this.getAnswer())
                is RadioButtonWithDropdownFieldView -> answersWithId.add(this.getAnswer())
                is TextFieldView -> answersWithText.add(this.getAnswer())
                is NumberFieldView -> answerWithNumber.add(this.getAnswer())
                is CheckBoxButtonsFieldView -> answersWithBooleans.add(this.getAnswer())
            }
        }
        return FilledQuestionnaireModel(
            answersWithId = answersWithId,
            answersWithText = answersWithText,
            answerWithNumber = answerWithNumber,
            answersWithBooleans = answersWithBooleans
        )
    }

    /**
     * The view's top offset within its parent is used as the target scroll y.
     */
    private fun scrollToView(view: View) = scrollView.smoothScrollTo(0, view.top)

    /**
     * Called after each field is added so the form shows once it has content.
     */
    protected fun showScrollView() {
        scrollView.visibility = View.VISIBLE
    }
}
