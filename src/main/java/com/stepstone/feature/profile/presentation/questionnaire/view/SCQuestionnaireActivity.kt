/*
 * The screen shows the profile questionnaire and sends the user's answers. On create it attaches
 * the presenter and starts loading. The presenter then calls one add method per question, and each
 * builds the view through the factory, appends it to the container, records it in fieldViews and
 * shows the scrolling list with the save action. Tapping save validates every recorded field; only
 * if all have answers does the presenter submit, reading them back through collectAnswers. Load
 * errors hide the list and let the navigator put an error fragment in its place; retrying from
 * that screen loads again.
 */
package com.stepstone.feature.profile.presentation.questionnaire.view

import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.ActionBar
import androidx.core.widget.NestedScrollView
import butterknife.BindView
import com.stepstone.base.IdResources
import com.stepstone.base.LayoutIds
import com.stepstone.base.MenuIds
import com.stepstone.base.StringResources
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.questionnaire.domain.model.form.QuestionModel
import com.stepstone.base.common.component.questionnaire.SCDropDownFieldView
import com.stepstone.base.common.component.questionnaire.SCProfileAutoSuggestFieldView
import com.stepstone.base.common.component.questionnaire.SCRadioButtonFieldView
import com.stepstone.base.common.component.questionnaire.SCRadioButtonWithDropdownFieldView
import questionnaire.answer.FilledQuestionnaireModel
import questionnaire.answer.AnswerIdValueModel as SCAnswerIdValueModel
import questionnaire.answer.AnswerTextModel as SCAnswerTextModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeAutosuggestModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeSingleChoiceModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeDropdownModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeSingleChoiceWithDropdownModel
import com.stepstone.base.presentation.common.view.SCCommonErrorScreenFragment
import com.stepstone.base.util.message.ErrorMessage
import app.screening.contract.QuestionnaireViewContract
import com.stepstone.feature.profile.presentation.questionnaire.factory.SCQuestionnaireFieldViewFactory
import com.stepstone.feature.profile.presentation.questionnaire.navigator.SCQuestionnaireNavigator
import javax.inject.Inject

class SCQuestionnaireActivity : SCActivity(), QuestionnaireViewContract, SCCommonErrorScreenFragment.ActivityContract {

    /**
     * The container holds the field views in the order they were added, and scrollView wraps it.
     * fragmentContainer is shown instead of scrollView only while an error screen is up.
     */
    @BindView lateinit var container: LinearLayout
    @BindView lateinit var fragmentContainer: FrameLayout
    @BindView lateinit var scrollView: NestedScrollView
    @Inject lateinit var presenter: QuestionnaireViewContract
    @Inject lateinit var questionnaireNavigator: SCQuestionnaireNavigator
    @Inject lateinit var questionnaireFieldViewFactory: SCQuestionnaireFieldViewFactory

    /**
     * Holds the added fields in question index order. validateAnswers and collectAnswers both read
     * this list, so it must match what is shown.
     */
    private val fieldViews: MutableList<QuestionModel<*, *>> = ArrayList()
    /**
     * Stays null until the menu is created, and until then the safe calls in showQuestionList and
     * showFragmentContainer change nothing.
     */
    private var saveMenuItem: MenuItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.sc_activity_questionnaire)
        initPresenter()
    }

    override fun setupToolbar(bar: ActionBar?) {
        super.setupToolbar(bar)
        bar?.setTitle(StringResources.sc_profile_questionnaire_toolbar_title)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(MenuIds.sc_activity_questionnaire, menu)
        saveMenuItem = menu?.findItem(IdResources.sc_menu_questionnaire_save)
        // Save starts hidden; adding a field shows it, and showing an error screen hides it again.
        saveMenuItem?.isVisible = false
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Destroy is called after super.onDestroy, so the presenter can dispose any pending load
        // or submit.
        presenter.destroy()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The save item returns true even when validation fails, so the tap counts as handled;
        // other items return false without reaching super.
        return if (item?.itemId == IdResources.sc_menu_questionnaire_save) {
            if (validateAnswers()) {
                presenter.submitAnswers()
            }
            true
        } else false
    }

    /**
     * All four add methods repeat the same steps: build, append, record and show the list. Calling
     * showQuestionList for each field sets the same visibilities every time.
     */
    override fun addDropDownField(dropDownModel: FieldTypeDropdownModel, id: Int, isLastView: Boolean) {
        val fieldView = questionnaireFieldViewFactory.createDropDownFieldView(this, dropDownModel, id, isLastView)
        container.addView(fieldView)
        fieldViews.add(fieldView)
        showQuestionList()
    }

    override fun addAutoSuggestField(autoSuggestModel: FieldTypeAutosuggestModel, id: Int, isLastView: Boolean) {
        val fieldView = questionnaireFieldViewFactory.createProfileAutoSuggestFieldView(this, autoSuggestModel, id, isLastView)
        container.addView(fieldView)
        fieldViews.add(fieldView)
        showQuestionList()
    }

    override fun addRadioButtonField(checkboxQuestion: FieldTypeSingleChoiceModel, id: Int, isLastView: Boolean) {
        val fieldView = questionnaireFieldViewFactory.createRadioButtonFieldView(this, checkboxQuestion, id, isLastView)
        container.addView(fieldView)
        fieldViews.add(fieldView)
        showQuestionList()
    }

    override fun addRadioButtonWithDropdownField(optionsQuestion: FieldTypeSingleChoiceWithDropdownModel, id: Int, isLastView: Boolean) {
        val fieldView = questionnaireFieldViewFactory.createRadioButtonWithDropdownFieldView(this, optionsQuestion, id, isLastView)
        container.addView(fieldView)
        fieldViews.add(fieldView)
        showQuestionList()
    }

    /**
     * Answers are sorted by view type. Radio, dropdown and radio-with-dropdown fields give
     * id-value answers, and autosuggest fields give text answers. Within each list, the order
     * follows fieldViews.
     */
    override fun collectAnswers(): FilledQuestionnaireModel {
        return FilledQuestionnaireModel().apply {
            fieldViews.forEach {
                if (it is SCRadioButtonFieldView) idValueAnswers.add(it.answer as SCAnswerIdValueModel)
                if (it is SCDropDownFieldView) idValueAnswers.add(it.answer as SCAnswerIdValueModel)
                if (it is SCProfileAutoSuggestFieldView) textAnswers.add(it.answer as SCAnswerTextModel)
                if (it is SCRadioButtonWithDropdownFieldView) idValueAnswers.add(it.answer as SCAnswerIdValueModel)
            }
        }
    }

    /**
     * The list and save action are hidden before the error fragment replaces the container's
     * content.
     */
    override fun showServerError() {
        showFragmentContainer()
        questionnaireNavigator.showServerErrorScreen()
    }

    override fun showNoConnectionError() {
        showFragmentContainer()
        questionnaireNavigator.showNoConnectionErrorScreen()
    }

    /**
     * Called from the error screen. It empties the recorded fields, then reloads, and the first
     * field added switches the view back to the list.
     */
    override fun onRetry() {
        fieldViews.clear()
        presenter.loadQuestions()
    }

    override fun finishWithSuccess() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun showSaveError() {
        showErrorMessage(ErrorMessage(StringResources.sc_profile_questionnaire_error_try_again, 0))
    }

    /**
     * The view must be attached before loadQuestions, so that showLoading and the observer
     * callbacks have a view to reach.
     */
    fun initPresenter() {
        presenter.attachView(this)
        presenter.loadQuestions()
    }

    /**
     * The method returns false if any field has a null answer, and each such field is asked to
     * show its input error. With fields A, B and C where A and C are empty, the reversed order C,
     * B, A filters to C, A, so view ends as A and the scroll goes to A.
     */
    private fun validateAnswers(): Boolean {
        var view: View? = null
        var isValid = true
        // Walks the fields bottom-up so the topmost unanswered one is the one scrolled to
        fieldViews.asReversed()
                .filter { it?.answer == null }
                .forEach {
                    view = it as View
                    it?.validateInput()
                    isValid = false
                }
        view?.let {
            scrollToView(it)
        }
        return isValid
    }

    private fun scrollToView(view: View) {
        // view.top is measured within its parent, the container, and the scroll is vertical only,
        // with x fixed at 0.
        scrollView.smoothScrollTo(0, view.top)
    }

    /**
     * The error-screen layout and showQuestionList are exact opposites: each shows one container,
     * hides the other and toggles save to match.
     */
    private fun showFragmentContainer() {
        saveMenuItem?.isVisible = false
        fragmentContainer.visibility = View.VISIBLE
        scrollView.visibility = View.GONE
    }

    private fun showQuestionList() {
        saveMenuItem?.isVisible = true
        fragmentContainer.visibility = View.GONE
        scrollView.visibility = View.VISIBLE
    }
}
