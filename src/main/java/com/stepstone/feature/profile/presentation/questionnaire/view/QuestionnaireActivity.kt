/*
 * Hosts the profile questionnaire with one fragment container, a save menu item and the presenter
 * that loads and saves answers. onCreate sets the layout, attaches this activity to the presenter
 * and starts loading. The presenter then calls back showQuestions, showEmptyState,
 * showNetworkError, onSaved or finish. Answers are read through the form proxy, which looks up the
 * container's current fragment each time. The saveVisible flag keeps the save item correct whether
 * the menu is created before or after the questions arrive.
 */
package com.stepstone.feature.profile.presentation.questionnaire.view

import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.FrameLayout
import androidx.appcompat.app.ActionBar
import questionnaire.answer.FilledQuestionnaireModel
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.util.message.SCMessage
import com.stepstone.feature.profile.presentation.questionnaire.navigator.QuestionnaireNavigator
import com.stepstone.questionnaire.domain.model.form.QuestionModel
import com.stepstone.questionnaire.presentation.form.QuestionnaireFormProxy
import app.screening.contract.ScreeningView
import app.screening.contract.QuestionnaireViewContract
import ui.error.ErrorScreenFragment
import javax.inject.Inject
import ui.profile.ProfileLayouts
import ui.profile.ProfileViewIds
import resources.MenuResources
import app.resources.ViewIdResources
import app.strings.StringIds

class QuestionnaireActivity : SCActivity(), ScreeningView, ErrorScreenFragment.ActivityContract {

    /**
     * Assigned in initViews only after loading has been started.
     */
    lateinit var container: FrameLayout
    @Inject
    lateinit var presenter: QuestionnaireViewContract
    @Inject
    lateinit var questionnaireFormProxy: QuestionnaireFormProxy
    @Inject
    lateinit var questionnaireNavigator: QuestionnaireNavigator
    /**
     * Null until onCreateOptionsMenu runs; saveVisible holds the wanted state until then.
     */
    private var saveMenuItem: MenuItem? = null
    private var saveVisible = false

    private fun hideSaveMenuItem() {
        saveVisible = false
        saveMenuItem?.isVisible = false
    }

    /**
     * Hands the validator's messages to the form proxy to mark questions on the form.
     */
    private fun showErrors(errors: List<String>) {
        questionnaireFormProxy.highlightInvalidQuestions(errors)
    }

    private fun showSaveMenuItem() {
        saveVisible = true
        saveMenuItem?.isVisible = true
    }

    /**
     * Both error screens hide save first, so answers cannot be submitted while an error screen
     * fills the container.
     */
    override fun showEmptyState() {
        hideSaveMenuItem()
        questionnaireNavigator.showSummaryScreen()
    }

    override val answers: FilledQuestionnaireModel
        get() = questionnaireFormProxy.getAnswers()

    /**
     * Retry from the error screen calls loadForm again, which shows loading and, on success, swaps
     * the form back in.
     */
    override fun onRetry() {
        presenter.loadForm()
    }

    override fun hideLoading() = hideProgress()

    override fun showGenericError() {
        show(SCMessage(StringIds.generic_alert_something_wrong_try_again, 0))
    }

    override fun setupActionBar(actionBar: ActionBar) {
        super.setupActionBar(actionBar)
        actionBar.setTitle(StringIds.generic_profile_details)
    }

    fun initViews() {
        // attachView must come before loadForm so the presenter has a view for showLoading and the
        // load result.
        presenter.attachView(this)
        presenter.loadForm()
        container = findViewById(ProfileViewIds.sc_activity_questionnaire_fragment_container)
        // The lambda looks up the fragment each time the proxy asks, and the !! throws if the
        // container holds no fragment at that moment.
        questionnaireFormProxy.setFragmentProvider { supportFragmentManager.findFragmentById(ProfileViewIds.sc_activity_questionnaire_fragment_container)!! }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ProfileLayouts.sc_activity_questionnaire)
        initViews()
    }

    /**
     * Save starts hidden and becomes visible only once questions are shown. If the menu is created
     * after questions arrive, it shows save at once.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(MenuResources.sc_activity_questionnaire, menu)
        saveMenuItem = menu?.findItem(ViewIdResources.sc_menu_questionnaire_save)
        saveMenuItem?.isVisible = saveVisible
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Releasing the presenter detaches this activity, so results arriving later no longer call
     * into it.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.release()
    }

    /**
     * Save validates first: valid answers go to the presenter, otherwise the errors are shown and
     * nothing is sent. Either way the click is consumed, while other items return false without
     * calling super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == ViewIdResources.sc_menu_questionnaire_save) {
            if (presenter.isValid(answers)) {
                presenter.saveAnswers()
            } else
                showErrors(presenter.getValidationErrors(answers))
            return true
        }
        return false
    }

    /**
     * Called by the presenter after a successful save; RESULT_OK is set for the starting activity
     * before this one closes.
     */
    override fun onSaved() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun showNetworkError() {
        hideSaveMenuItem()
        questionnaireNavigator.showIntroScreen()

    }

    /**
     * Save becomes visible only here, after the form fragment has replaced the container's
     * content.
     */
    override fun showQuestions(questions: List<QuestionModel>) {
        questionnaireNavigator.showQuestions(questions)
        showSaveMenuItem()
    }

}
