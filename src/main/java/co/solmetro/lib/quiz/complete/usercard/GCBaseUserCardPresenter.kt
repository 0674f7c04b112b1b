/*
 * Presenter base for a user card that loads the signed-in user's psyche, builds archetype details
 * and a headline for the view, and keeps user, psyche and quiz progress across state saves.
 * loadUserPsyche fetches the psyche info and then the details for its archetypes, shows loading
 * while the request runs, and stores the user and psyche through setUserAndPsyche. That method
 * calls the abstract onUserChanged hook, which subclasses implement. onArchetypeChanged passes the
 * stored details on to the router.
 */
package co.solmetro.lib.quiz.complete.usercard

import co.solmetro.android.arch.base.BasePresenter
import co.solmetro.android.arch.BindingOutput.State as SavedState
import co.solmetro.android.core.api.feature.user.position.UserPosition
import co.solmetro.android.core.api.feature.user.profile.User
import co.solmetro.android.core.api.feature.user.psyche.ArchetypeDetailsResponse
import co.solmetro.android.core.api.feature.user.psyche.UserPsyche
import co.solmetro.android.core.api.model.quiz.progress.QuizProgress
import co.solmetro.android.core.model.GCGender
import co.solmetro.android.core.model.UserPsycheInfoWrapper
import co.solmetro.android.core.model.archetype.GCUserArchetype
import co.solmetro.android.tracking.model.GCScreen

import lib.android.common.core.app.AccountManager
import lib.shared.core.domain.manager.AppInfoManager
import lib.shared.core.domain.network.CheckNetworkConnectionUseCase
import lib.android.common.core.business.UserBusinessLayer
import lib.android.common.core.business.UserPositionsBusinessLayer
import lib.shared.core.tracking.TrackingManager
import lib.shared.core.util.TextUtils

import org.parceler.Parcel
import org.parceler.ParcelConstructor

abstract class GCBaseUserCardPresenter<VIEW_INPUT : UserCardView, ROUTER : UserCardModel>(
    checkNetworkConnectionUseCase: CheckNetworkConnectionUseCase,
    accountManager: AccountManager,
    trackingManager: TrackingManager,
    appInfoManager: AppInfoManager,
    protected val userBusinessLayer: UserBusinessLayer,
    private val userPositionsBusinessLayer: UserPositionsBusinessLayer
) : BasePresenter<VIEW_INPUT, ROUTER>(checkNetworkConnectionUseCase, accountManager, trackingManager, appInfoManager), UserCardPresenter {

    var user: User? = null
        private set
    private var userPsyche: UserPsyche? = null
    private var quizProgressList: List<QuizProgress>? = null

    val userPositions: List<UserPosition>? = null
    private val archetypeDetails = mutableListOf<ArchetypeDetailsResponse>()

    /**
     * A null backing list reads as an empty list here.
     */
    var quizProgressList2: List<QuizProgress>
        get() = quizProgressList ?: emptyList()
        set(progress) {
            this.quizProgressList = progress
        }

    val userPsyche2: UserPsyche?
        get() = userPsyche

    /**
     * Because the getter is used, a null progress list is saved as an empty list, so restoring
     * gives an empty list rather than null.
     */
    override fun saveState() = State(user, userPsyche, quizProgressList2)

    protected fun loadUserPsyche() {
        var userPsycheInfo: UserPsycheInfoWrapper? = null
        getView()?.showLoading()

        // The first request's result is captured in userPsycheInfo so onNext can use the user and
        // psyche once the archetype details come back; loading is hidden on both success and
        // error.
        subscribe(
            userBusinessLayer.myPsycheInfo().flatMap {
                userPsycheInfo = it
                userBusinessLayer.loadArchetypeDetails(it.userPsyche.archetypes.map { it.archetypeName })
            },
            onNext = {
                getView()?.hideLoading()
                userPsycheInfo?.let {
                    // The hook runs before this batch of details is appended, so it does not see
                    // these details in archetypeDetails.
                    setUserAndPsyche(it.user, it.userPsyche)
                }
                archetypeDetails.addAll(it)
            },
            onError = {
                getView()?.hideLoading()
            }
        )
    }

    private fun formatPositions(list: List<UserPosition>): String {
        return TextUtils.join(userPositionsBusinessLayer.positionNames(list))
    }

    /**
     * The router always gets the plain archetype first, then a second call with details only if a
     * detail id matches the label ignoring case, e.g. id "Hero" with label "hero".
     */
    override fun onArchetypeChanged(archetype: GCUserArchetype, gender: GCGender) {
        router.setArchetype(archetype, gender)
        archetypeDetails.firstOrNull { it.id.equals(archetype.label, ignoreCase = true) }?.let {
            router.setArchetype(archetype, it, gender)
        }
    }

    abstract protected fun onUserChanged()

    protected fun isCurrentUser(user: User) = getAccountManager().getUserId() == user.id

    /**
     * Null or foreign state types are ignored and the current fields are kept.
     */
    override fun restoreState(state: SavedState?) {
        if (state is State) {
            user = state.user
            userPsyche = state.userPsyche
            quizProgressList = state.quizProgressList
        }
    }

    fun setScreen(screen: GCScreen) {
        // The screen is not used by this presenter.
    }

    @Parcel
    data class State @ParcelConstructor constructor(val user: User?, val userPsyche: UserPsyche?, var quizProgressList: List<QuizProgress>?) : SavedState

    /**
     * Fields are set before the hook so subclasses read the new values in onUserChanged.
     */
    protected fun setUserAndPsyche(user: User?, userPsyche: UserPsyche) {
        this.user = user
        this.userPsyche = userPsyche
        onUserChanged()
    }
    /**
     * A non-empty headline wins, then the joined position names, else "". For example, a null
     * headline with two positions gives their names joined.
     */
    protected fun resolveHeadline(user: User, userPositions: List<UserPosition>?): String {
        val headline = user.attributes.headline
        val hasPositions = userPositions != null && userPositions.isNotEmpty()
        return if (headline != null && headline.isNotEmpty()) {
            headline
        } else if (hasPositions) {
            formatPositions(userPositions!!)
        } else {
            ""
        }
    }
}
