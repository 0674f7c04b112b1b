package co.solmetro.lib.quiz.start.strengthscard

import android.app.Activity
import co.solmetro.android.arch.BindingOutput
import co.solmetro.android.arch.base.GCBaseViewFragment
import co.solmetro.android.core.api.IGCQuizApi
import co.solmetro.android.core.api.model.quiz.progress.QuizProgress
import co.solmetro.lib.quiz.GCBrandResource
import co.solmetro.lib.quiz.complete.usercard.UserCardPresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/** The first-quiz completion screen as its presenter drives it. */
interface FirstQuizCompleteView {
    fun showQuizProgress(quizProgressList: List<QuizProgress>)

    fun setIcon(iconRes: Int)

    fun setTitle(title: String)

    fun applyBrand(brand: GCBrandResource)
}

/** What the completion screen tells its presenter. */
interface FirstQuizCompleteViewPresenter : BindingOutput {
    /** The presenter of the user card the screen shows under its header. */
    val userCardPresenter: UserCardPresenter

    fun onCloseClicked()

    fun onHeaderClicked()
}

/** The way out of the completion screen: it is the last screen of the first quiz. */
class FirstQuizCompleteListener(private val activity: Activity) {
    fun onClose() {
        activity.finish()
    }
}

/**
 * Shows the title and brand on the completion screen and loads the user's quiz progress for the
 * user card; close, back and the call-to-action leave the screen.
 */
class FirstQuizCompletePresenter(private val quizApi: IGCQuizApi) : FirstQuizCompleteViewPresenter {

    override lateinit var userCardPresenter: UserCardPresenter
        private set
    private var title = ""
    private var brand = GCBrandResource.GOOD_CO
    private var view: FirstQuizCompleteView? = null
    private var listener: FirstQuizCompleteListener? = null
    private val subscriptions = CompositeDisposable()

    fun attachUserCardPresenter(userCardPresenter: UserCardPresenter) {
        this.userCardPresenter = userCardPresenter
    }

    fun setTitle(title: String) {
        this.title = title
    }

    fun setBrand(brand: GCBrandResource) {
        this.brand = brand
    }

    fun <V> attachView(view: V, listener: FirstQuizCompleteListener)
        where V : GCBaseViewFragment<FirstQuizCompleteViewPresenter>, V : FirstQuizCompleteView {
        view.setOutput(this)
        this.view = view
        this.listener = listener
    }

    fun onBackClicked() = onCloseClicked()

    override fun onAttach(firstAttach: Boolean) {
        view?.run {
            setTitle(title)
            applyBrand(brand)
        }
        subscriptions.add(
            quizApi.getQuizzesProgress()
                .map { it.body()?.takeIf { _ -> it.isSuccessful }?.data.orEmpty() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ view?.showQuizProgress(it) }, { view?.showQuizProgress(emptyList()) })
        )
    }

    override fun onCloseClicked() {
        listener?.onClose()
    }

    override fun onHeaderClicked() {
        listener?.onClose()
    }

    override fun onDetach() {
        subscriptions.clear()
    }

    override fun release() {
        subscriptions.dispose()
    }
}
