package co.solmetro.lib.quiz.complete.usercard

import co.solmetro.android.arch.BindingOutput
import co.solmetro.android.arch.ViewContract
import co.solmetro.android.commonutils.locale.GCLocale
import co.solmetro.android.core.api.feature.user.profile.User
import co.solmetro.android.core.api.feature.user.psyche.UserPsyche
import co.solmetro.android.core.api.model.quiz.progress.QuizProgress
import co.solmetro.android.core.model.GCGender
import co.solmetro.android.core.model.archetype.GCUserArchetype
import co.solmetro.android.tracking.model.GCScreen
import co.solmetro.lib.quiz.GCBrandResource

/** A user card: the user with the podium of archetypes, strength words and tagline. */
interface UserCardView {
    fun showUser(user: User, progress: List<QuizProgress>?, psyche: UserPsyche?, canShowTextResult: Boolean, canShowPicResult: Boolean)

    /** Null or empty hides the strength words. */
    fun showStrengthWords(strengthWords: List<String>?)

    fun showPsyche(userPsyche: UserPsyche, progress: List<QuizProgress>?, isRollInProgress: Boolean)
}

/** The user card of the first-quiz completion screen. */
interface FirstQuizUserCardView : UserCardView {
    fun onUserLoaded(locale: GCLocale, user: User, isImpersonal: Boolean)

    fun applyBrandResource(resource: GCBrandResource?)

    fun showHeadline(headline: String, isTest: Boolean)
}

/** What a user card's view tells its presenter. */
interface UserCardPresenter : BindingOutput {
    fun attachView(view: ViewContract)

    /** The user's quiz progress, which decides whether results may be shown. */
    fun attachQuizProgress(quizProgressList: List<QuizProgress>)

    fun onArchetypeClick(archetype: GCUserArchetype, gender: GCGender)

    fun setScreen(screen: GCScreen) {
        // The screen is not used by the user card presenters.
    }

    /** Loads the card's user again. */
    fun refresh()
}
