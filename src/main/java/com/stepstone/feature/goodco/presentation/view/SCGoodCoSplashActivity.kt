/*
 * Splash screen for an assessment flow that hands user actions to an injected SplashPresenter,
 * which answers through the SplashView methods here. onCreate attaches the view and onPostCreate
 * checks the session. The presenter may then open login for a result or load the splash. The start
 * button asks for an access token. When the token arrives, the quiz starts through goodCoWrapper,
 * with this activity as its QuizListener. Quiz callbacks go back to the presenter, and onDestroy
 * detaches the presenter and clears the wrapper's listeners.
 */
package com.stepstone.feature.goodco.presentation.view

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import butterknife.BindView
import co.solmetro.android.core.api.model.quiz.general.Quiz
import co.solmetro.lib.quiz.GCBrandResource
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.stepstone.base.app.lifecycle.SCActivityLifecycleExecutionDelay
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.component.loaderbutton.SCLoaderButton
import com.stepstone.base.util.SCGifLoader
import com.stepstone.base.util.SCIntentUtil
import com.stepstone.base.util.message.SCMessage
import com.stepstone.feature.goodco.R
import com.stepstone.feature.goodco.contract.SplashPresenter
import com.stepstone.feature.goodco.contract.SplashView
import com.stepstone.feature.goodco.presentation.navigation.SCGoodCoNavigator
import com.stepstone.feature.goodco.presentation.provider.SCGoodCoClickableTextProvider
import com.stepstone.feature.goodco.presentation.wrapper.SCGoodCoWrapper
import javax.inject.Inject
import toothpick.ktp.delegate.inject

class SCGoodCoSplashActivity : SCActivity(), SplashView, SCGoodCoWrapper.QuizListener {

    @Inject
    lateinit var presenter: SplashPresenter

    @Inject
    lateinit var gifLoader: SCGifLoader

    @Inject
    lateinit var goodCoNavigator: SCGoodCoNavigator

    @Inject
    lateinit var goodCoWrapper: SCGoodCoWrapper

    @Inject
    lateinit var goodCoClickableTextProvider: SCGoodCoClickableTextProvider

    @Inject
    lateinit var intentUtil: SCIntentUtil

    private val activityLifecycleExecutionDelay: SCActivityLifecycleExecutionDelay by inject()

    @BindView(com.stepstone.base.R.id.sc_good_co_splash_image)
    lateinit var splashImageView: ImageView

    @BindView(com.stepstone.base.R.id.sc_good_co_splash_button)
    lateinit var loaderButton: SCLoaderButton

    @BindView(com.stepstone.base.R.id.sc_good_co_splash_content)
    lateinit var contentLayout: LinearLayout

    @BindView(com.stepstone.base.R.id.sc_good_co_legal_text)
    lateinit var legalText: TextView

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Runs after onCreate, so the presenter is already attached when it checks the session and
        // picks which view method to call.
        presenter.checkSession()
    }

    override fun onQuestionAnswered(index: Int) {
        // An answered question makes the assessment one the user can resume.
        presenter.onTermsAccepted()
    }

    override fun loadSplashGif() {
        // The content layout is made visible only once the GIF is ready; a failed load logs the
        // error and calls showError instead. Returning false lets Glide still apply the result to
        // the target.
        gifLoader.loadGif(R.drawable.sc_good_co_splash, splashImageView, object : RequestListener<GifDrawable> {
            override fun onResourceReady(resource: GifDrawable, model: Any, target: Target<GifDrawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                contentLayout.visibility = View.VISIBLE
                return false
            }

            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<GifDrawable>, isFirstResource: Boolean): Boolean {
                timber.log.Timber.d(e)
                showError()
                return false
            }
        })

        // Without LinkMovementMethod, the clickable spans from buildTermsText would not react to
        // taps.
        legalText.movementMethod = LinkMovementMethod.getInstance()
        legalText.text = goodCoClickableTextProvider.buildTermsText(resources) { url -> onLegalTextClick(url) }
        // Each tap tracks the click and then asks for a token; showLoading disables the button
        // while the request runs.
        loaderButton.setOnClickListener {
            presenter.trackStartClick()
            presenter.requestToken()
        }
    }

    private fun onLegalTextClick(link: String) {
        startActivity(intentUtil.createViewIntentForUrl(link))
    }

    override fun onAlreadyCompleted() {
        presenter.onAssessmentFinished()
    }

    override fun showLoading() {
        loaderButton.showProgressBar()
        loaderButton.isEnabled = false
    }

    override fun hideLoading() {
        loaderButton.hideProgressBar()
        loaderButton.isEnabled = true
    }

    override fun openGoodCo() {
        goodCoNavigator.openGoodCo()
    }

    override fun onQuizClosed() {
        presenter.onCloseClicked()
    }

    override fun onQuizCompleted() {
        presenter.onAssessmentFinished()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 30 is handled. Result 1004 reloads the splash, so the user stays, and
        // any other result finishes the activity.
        when (requestCode) {
            30 -> when (resultCode) {
                1004 -> loadSplashGif()
                else -> finish()
            }
        }
    }

    override fun openLoginForResult() {
        goodCoNavigator.openLoginForResult()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sc_activity_good_co_splash)
        // Must come before onPostCreate, whose checkSession needs an attached view.
        presenter.attachView(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
        // This activity was registered with the wrapper in startQuiz, so clearing drops its
        // callbacks once destroyed.
        goodCoWrapper.clearListeners()
    }

    override fun cancelAssessment() {
        goodCoWrapper.clearListeners()
    }

    /**
     * Only tracks and logs; the loading state is left as it is.
     */
    override fun onError(error: Throwable?) {
        presenter.trackTokenError()
        timber.log.Timber.d(error)
    }

    override fun onResume() {
        super.onResume()
        presenter.trackPageView()
    }

    fun onLoadQuiz() {
        // Deferred so that the token comes back while resumed and passes the check in
        // onAccessTokenReceived.
        activityLifecycleExecutionDelay.runOnNextActivityResumed { presenter.requestToken() }
    }

    override fun onAccessTokenReceived(accessToken: String) {
        // A token that arrives while the activity is not resumed is dropped, and no quiz starts.
        if (isActivityResumed()) {
            goodCoWrapper.startQuiz(accessToken, this)
        }
    }

    override fun showContinueButton() {
        loaderButton.setText(R.string.sc_activity_good_co_splash_continue_button)
        // Continue mode hides the terms text; the button label changes too.
        legalText.visibility = View.GONE
    }

    override fun showAccountNotLinkedError() {
        notificationUtil.showMessage(SCMessage(R.string.sc_activity_good_co_error_account_not_linked_message), 0)
    }

    override fun onClosedAtQuestion() {
        // Restores the button before finishing, so it is not left disabled.
        hideLoading()
        finish()
    }

    override fun onQuizAvailable(quiz: Quiz, brand: GCBrandResource) {
        // Same resumed check; the presenter hears of terms acceptance only once the quiz has been
        // started.
        if (isActivityResumed()) {
            goodCoNavigator.startQuiz(quiz, brand)
            presenter.onTermsAccepted()
        }
    }

    override fun setupActionBar(actionBar: ActionBar) {
        super.setupActionBar(actionBar)
        actionBar.title = BLANK_SPACE
    }

    companion object {
        private const val BLANK_SPACE = ""
    }
}
