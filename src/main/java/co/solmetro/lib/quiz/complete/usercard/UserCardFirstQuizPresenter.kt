/*
 * The brand, the router, the view and the quiz progress come in through setters. onAttach reads
 * the brand and the view at once, but reads the quiz progress only when the load finishes.
 * onAttach starts one chained load and delivers its result or its error on the main thread,
 * keeping the fetched archetype details for later clicks. onDetach clears the subscriptions so a
 * later onAttach can load again, while release disposes them.
 */
package co.solmetro.lib.quiz.complete.usercard

import co.solmetro.android.arch.ViewContract
import co.solmetro.android.commonutils.locale.GCLocale
import co.solmetro.android.core.api.feature.user.profile.IGCUserApiClient
import co.solmetro.android.core.api.feature.user.psyche.ArchetypeDetailsResponse
import co.solmetro.android.core.api.model.quiz.progress.QuizProgress
import co.solmetro.android.core.model.GCGender
import co.solmetro.android.core.model.archetype.GCUserArchetype
import co.solmetro.lib.quiz.GCBrandResource
import co.solmetro.lib.quiz.start.strengthscard.card.FirstQuizUserCardPresenter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

/**
 * The first-quiz user card: when the card attaches it loads the signed-in user, their psyche and
 * the details of their archetypes from the Good&Co API and shows them with the quiz progress the
 * completion screen handed over. A click on an archetype opens its details through the router.
 */
class UserCardFirstQuizPresenter(private val userApi: IGCUserApiClient) : UserCardPresenter {

    private var view: ViewContract? = null
    private var router: FirstQuizUserCardPresenter? = null
    private var brand: GCBrandResource? = null
    private var quizProgressList: List<QuizProgress>? = null
    private val archetypeDetails = mutableListOf<ArchetypeDetailsResponse>()
    private val subscriptions = CompositeDisposable()

    /**
     * Null when no view is attached or when the view is not a FirstQuizUserCardView; in that case
     * only the loading and error calls reach the view.
     */
    private val cardView: FirstQuizUserCardView? get() = view as? FirstQuizUserCardView

    fun attachBrand(brand: GCBrandResource) {
        this.brand = brand
    }

    /**
     * This overload takes the router that onArchetypeClick uses, not a view.
     */
    fun attachView(router: FirstQuizUserCardPresenter) {
        this.router = router
    }

    override fun attachView(view: ViewContract) {
        this.view = view
    }

    override fun attachQuizProgress(quizProgressList: List<QuizProgress>) {
        this.quizProgressList = quizProgressList
    }

    override fun onAttach(firstAttach: Boolean) {
        cardView?.applyBrandResource(brand)
        view?.showLoading()
        subscriptions.add(
            Observable.zip(
                userApi.getUser(CURRENT_USER).map { body(it).data },
                userApi.getUserPsyche(CURRENT_USER).map { body(it).data.attributes }
            ) { user, psyche -> user to psyche }
                .flatMap { (user, psyche) ->
                    val names = psyche.archetypes.mapNotNull { it.archetypeName }.joinToString(",")
                    // The third request needs the psyche's archetype names, so it runs after the
                    // zip. Names are joined with commas and null names are dropped, so A, null, B
                    // gives "A,B".
                    userApi.getUserArchetypes(names).map { Triple(user, psyche, body(it).data) }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (user, psyche, details) ->
                    view?.hideLoading()
                    // Clearing first makes a refresh replace the stored details instead of
                    // appending duplicates.
                    archetypeDetails.clear()
                    archetypeDetails.addAll(details)
                    cardView?.run {
                        onUserLoaded(GCLocale.DEFAULT, user, false)
                        showHeadline(user.headline, false)
                        showUser(user, quizProgressList, psyche, true, true)
                    }
                }, {
                    // Any failure in the chain ends here, including a non-successful response
                    // rejected by body, and is shown as no internet.
                    view?.hideLoading()
                    view?.handleNoInternet()
                })
        )
    }

    override fun refresh() = onAttach(false)

    /** Details open only for an archetype the API described (matched on its label). */
    override fun onArchetypeClick(archetype: GCUserArchetype, gender: GCGender) {
        // Only the first match counts, and an id "abc" matches the label "ABC". Nothing happens
        // when no detail matches or when no router is attached.
        archetypeDetails.firstOrNull { it.id.equals(archetype.label, ignoreCase = true) }?.let {
            router?.openArchetypeDetails(archetype, it, gender)
        }
    }

    override fun onDetach() {
        subscriptions.clear()
    }

    override fun release() {
        subscriptions.dispose()
    }

    private companion object {
        /** The user the API token belongs to. */
        const val CURRENT_USER = "me"

        /**
         * Returns the body only for a successful response with a non-null body; otherwise it
         * throws. A 404 response, for example, becomes an IllegalStateException carrying 404,
         * which reaches the error callback.
         */
        fun <T> body(response: Response<T>): T =
            response.body()?.takeIf { response.isSuccessful } ?: throw IllegalStateException("Good&Co API answered ${response.code()}")
    }
}
