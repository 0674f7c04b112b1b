/*
 * Shows the completion screen for a user's first quiz. onCreate reads the brand from the launching
 * intent, builds a UiHelper and fetches two presenters from GoodCoProviders. It then adds the
 * completion fragment, but only on a fresh start. When that fragment attaches, the user card
 * presenter gets a view and the brand, and is handed to the completion presenter together with the
 * title and brand. The fragment is then attached as that presenter's view. The brand and presenter
 * fields must be set before any fragment attaches, because onAttachFragment reads them.
 */
package co.solmetro.lib.quiz.start.strengthscard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import co.solmetro.android.arch.GCCoreBaseActivity
import co.solmetro.android.arch.base.GCBaseViewFragment
import co.solmetro.android.ui.util.UiHelper
import co.solmetro.lib.quiz.GCBrandResource
import co.solmetro.lib.quiz.complete.usercard.UserCardFirstQuizPresenter
import co.solmetro.lib.quiz.start.GoodCoProviders
import co.solmetro.lib.quiz.start.R
import co.solmetro.lib.quiz.start.strengthscard.card.FirstQuizUserCardPresenter

class GCFirstQuizCompleteActivity : GCCoreBaseActivity() {

    lateinit var firstQuizCompletePresenter: FirstQuizCompletePresenter
    lateinit var userCardFirstQuizPresenter: UserCardFirstQuizPresenter
    private lateinit var brand: GCBrandResource

    private fun initPresenters() {
        firstQuizCompletePresenter =
            GoodCoProviders
                .instance
                .presenterFactory
                .firstQuizCompletePresenter

        userCardFirstQuizPresenter =
            GoodCoProviders
                .instance
                .presenterFactory
                .userCardQuizPresenter
    }

    //region fragment show
    private fun showFragment(idRes: Int, fragment: GCBaseViewFragment<FirstQuizCompleteViewPresenter>) {
        prepareFragmentTransaction(idRes, fragment, false).commit()
    }
    //endregion

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        //put presenter impl for user card loading here
        if (fragment is GCNapsAppFirstQuizCompleteFragment) {
            // The card view is built for this activity with the same brand that is passed to both
            // presenters, so header and card styling match.
            val userCardView = FirstQuizUserCardPresenter(this, brand)
            userCardFirstQuizPresenter.attachBrand(brand)
            userCardFirstQuizPresenter.attachView(userCardView)

            firstQuizCompletePresenter.attachUserCardPresenter(userCardFirstQuizPresenter)
            firstQuizCompletePresenter.setTitle((getString(R.string.your_strength_card_title)))

            firstQuizCompletePresenter.setBrand(brand)
            // The view is attached last, after the user card presenter, title and brand are
            // already in place on the presenter.
            firstQuizCompletePresenter.attachView(fragment, FirstQuizCompleteListener(this))
        }
    }

    override fun onBackPressed() {
        // super is not called, so the presenter alone decides whether the screen closes on back.
        firstQuizCompletePresenter.onBackClicked()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val quizName = intent.getStringExtra(KEY_QUIZ_NAME)
        val quizId = intent.getStringExtra(KEY_QUIZ_ID)
        // start always puts a brand here, using GOOD_CO when the caller passes null.
        brand = intent.getSerializableExtra(KEY_BRAND) as GCBrandResource
        presenter = UiHelper(this, brand)
        initPresenters()

        // The fields above are filled before super.onCreate because fragments restored during it
        // trigger onAttachFragment, which reads brand and both presenters.
        super.onCreate(savedInstanceState)

        setContentView(R.layout.fragment_container)

        // After recreation the restored fragment is reused, so adding another would stack a
        // duplicate in the container.
        if (savedInstanceState == null) {
            showFragment(
                R.id.fragment_container,
                GCNapsAppFirstQuizCompleteFragment()
            )
        }
    }

    companion object {

        private const val KEY_QUIZ_NAME = "EXTRA_QUIZ_NAME"
        private const val KEY_QUIZ_ID = "EXTRA_QUIZ_ID"
        private const val KEY_QUIZ_TITLE = "EXTRA_QUIZ_TITLE"
        private const val KEY_BRAND = "KEY_BRAND"

        //region start activity
        fun start(
            context: Context,
            quizName: String?,
            quizId: String?,
            quizTitle: String?,
            brand: GCBrandResource?
        ) {
            val intent = Intent(context, GCFirstQuizCompleteActivity::class.java)
            intent.putExtra(KEY_QUIZ_NAME, quizName)
            intent.putExtra(KEY_QUIZ_ID, quizId)
            intent.putExtra(KEY_QUIZ_TITLE, quizTitle)
            // A null brand falls back to GOOD_CO, so the non-null cast in onCreate holds for
            // launches made through this method.
            intent.putExtra(KEY_BRAND, brand ?: GCBrandResource.GOOD_CO)
            context.startActivity(intent)
        }
        //endregion
    }
}
