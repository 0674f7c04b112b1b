/*
 * Shows the first-quiz completion user card: avatar, name, tagline, strength words and three
 * ranked archetype columns. The base fragment drives it through view callbacks. onUserLoaded binds
 * the avatar and name, showArchetype fills the column picked by place and positions its stars, and
 * showUser passes all three columns to ArchetypeAnimator after the base class has run. The avatar
 * reveal has two phases: a shimmer runs first, then on completion a one-second animator fades the
 * avatar in and the shimmer background out. onDestroyView cancels that animator.
 */
package co.solmetro.lib.quiz.complete.first.card

import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import co.solmetro.android.commonui.util.ViewUtils
import co.solmetro.android.commonutils.locale.GCLocale
import co.solmetro.android.core.api.feature.user.profile.User
import co.solmetro.android.core.api.feature.user.psyche.UserPsyche
import co.solmetro.android.core.api.model.quiz.progress.QuizProgress
import co.solmetro.android.core.model.GCGender
import co.solmetro.android.core.model.archetype.GCUserArchetype
import co.solmetro.lib.quiz.GCBrandResource
import co.solmetro.lib.quiz.complete.databinding.UserCardBinding
import co.solmetro.lib.quiz.complete.usercard.GCBaseUserCardFragment
import co.solmetro.lib.quiz.complete.usercard.UserCardPresenter
import co.solmetro.lib.quiz.complete.usercard.FirstQuizUserCardView
import co.solmetro.lib.quiz.complete.view.chart_column_arche_type.GCFirstQuizArchetypeView
import co.solmetro.lib.quiz.start.ColorRes
import co.solmetro.lib.quiz.start.DimenRes
import co.solmetro.lib.quiz.start.DrawableRes
import co.solmetro.lib.quiz.start.LayoutRes
import co.solmetro.shimmer.ShimmerCompletionListener
import common.base.core.util.functions.ValueListener

open class GCFirstQuizUserCardFragment<OUTPUT : UserCardPresenter, BINDING : UserCardBinding> :
    GCBaseUserCardFragment<OUTPUT, BINDING>(), FirstQuizUserCardView {

    /**
     * Holds the fade animator created once the avatar shimmer completes. It stays null until then
     * and is kept so onDestroyView can cancel it.
     */
    private var shimmerAnimator: ValueAnimator? = null

    companion object {
        private val AVATAR_PLACEHOLDER_RES = DrawableRes.common_ic_avatar_default
    }

    override fun onBrandResource(data: GCBrandResource?) {
    }

    /**
     * A null or empty list hides the word view. Otherwise the view is cleared before new items are
     * set, so repeated calls replace the old words instead of adding to them. When the words' own
     * animation finishes, the strength-word animation is reset and played once, since repeatCount
     * is 0.
     */
    override fun showStrengthWords(words: List<String>?) {
        if (words.isNullOrEmpty()) {
            binding.userProfileStrengthWordsView.visibility = View.GONE
        } else {
            binding.userProfileStrengthWordsView.removeAllViews()
            binding.userProfileStrengthWordsView.visibility = View.VISIBLE
            binding.userProfileStrengthWordsView.maxLines = 2
            binding.userProfileStrengthWordsView.setItems(words, LayoutRes.list_item_strength_word)
            binding.userProfileStrengthWordsView.setAnimationCompleteRunnable(Runnable {
                if (binding == null) return@Runnable
                binding.strengthWordsAnimation.resetAnimation()
                binding.strengthWordsAnimation.repeatCount = 0
                binding.strengthWordsAnimation.playAnimation()
            })
        }
    }

    /**
     * The shimmer must finish before the avatar is revealed, so the fade is started from the
     * completion listener rather than here.
     */
    override fun showAvatarAfterShimmer() {
        binding.shimmerAvatar.startShimmer()
        binding.shimmerAvatar.setShimmerCompletionListener(object : ShimmerCompletionListener {
            override fun onShimmerCompleted() {
                shimmerAnimator = ValueAnimator.ofFloat(0f, 1f)
                shimmerAnimator?.duration = 1000
                // Fades the avatar in while the shimmer background fades out
                shimmerAnimator?.addUpdateListener { animation ->
                    (animation.animatedValue as Float)
                        .also { valueToAlpha ->
                            binding.ivAvatar.alpha = valueToAlpha
                            // The background alpha is the inverse of the animated value. At 0.25
                            // it is 255 - 63.75 = 191.25, truncated to 191, and at 1 it reaches 0,
                            // fully transparent. The background is left unchanged while the
                            // fragment has no context.
                            context?.let { attachedContext ->
                                ContextCompat.getColor(attachedContext, ColorRes.shimmer_bg_color)
                                    .let { defaultColor ->
                                        val newAlpha = 255f - (255f * valueToAlpha)
                                        val newColor = ColorUtils.setAlphaComponent(
                                            defaultColor,
                                            newAlpha.toInt()
                                        )
                                        binding.shimmerAvatar.setBackgroundColor(newColor)
                                    }
                            }
                        }
                }
                shimmerAnimator?.start()

                // The listener is removed before the shimmer restarts, so this final run's
                // completion does not create a second animator. repeatCount 0 makes the run play
                // once.
                binding.shimmerAvatar.setShimmerCompletionListener(null)
                binding.shimmerAvatar.repeatCount = 0
                binding.shimmerAvatar.startShimmer()
            }
        })
    }

    override fun hideTopArchetypes() {
    }

    /**
     * Maps a rank to its column view. Any place that matches neither the first nor the second
     * place falls through to the third view.
     */
    protected fun getArchetypeView(place: Int): GCFirstQuizArchetypeView {
        return when (place) {
            getFirstPlace() -> binding.chartArchetypeView1
            getSecondPlace() -> binding.chartArchetypeView2
            else -> binding.chartArchetypeView3
        }
    }

    override fun onDestroyView() {
        // Cancelling stops the update listener from writing alpha and background color to views
        // after the view is torn down.
        shimmerAnimator?.cancel()
        super.onDestroyView()
    }

    override fun inflateContent(inflater: LayoutInflater, parent: ViewGroup?): BINDING {
        // The layout is inflated without a parent, and the result is cast to the generic BINDING
        // type.
        return UserCardBinding.inflate(inflater) as BINDING
    }

    override fun onUserLoaded(locale: GCLocale, user: User, isNewContext: Boolean) {
        bindUser(user)
    }

    /**
     * Loads the avatar as a square whose side comes from the dimension resource, with the default
     * avatar as placeholder. The listener puts the loaded drawable on the image view, and the full
     * name fills the username text.
     */
    fun bindUser(user: User) {
        val userAttributes = user.attributes
        val length = resources.getDimensionPixelSize(DimenRes.quiz_first_complete_main_app_avatar_side)
        ViewUtils.loadImage(
            binding.ivAvatar,
            userAttributes.mediumAvatar,
            AVATAR_PLACEHOLDER_RES,
            length,
            length,
            object : ValueListener<Drawable> {
                override fun onValue(t: Drawable) {
                    binding.ivAvatar.setImageDrawable(t)
                }
            }
        )
        binding.tvUsername.text = userAttributes.fullName
    }

    override fun showUser(
        user: User,
        archetypes: List<QuizProgress>?,
        psyche: UserPsyche?,
        readFooter: Boolean,
        clearPsyche: Boolean
    ) {
        // The base handling runs first. Then the three columns, ordered first to third, are
        // animated together by ArchetypeAnimator.
        super.showUser(user, archetypes, psyche, readFooter, clearPsyche)
        ArchetypeAnimator(
            context,
            getArchetypeView(getFirstPlace()),
            getArchetypeView(getSecondPlace()),
            getArchetypeView(getThirdPlace())
        )
            .start()
    }

    /**
     * Makes the archetype container visible, then configures the column for this place. The third
     * argument to setArchetype is the zero-based rank: 0, 1 or 2. A click passes the archetype and
     * gender to the presenter.
     */
    override fun showArchetype(gcmArchetype: GCUserArchetype, gender: GCGender, place: Int) {
        binding.userProfileFragmentTopArchetypesContainer.visibility = View.VISIBLE
        val archetypeView = getArchetypeView(place)
        when (place) {
            getFirstPlace() -> {
                archetypeView.setArchetype(gcmArchetype, gender, 0) {
                    output.onArchetypeClicked(gcmArchetype, gender)
                }
                // Star offsets are fixed per rank in dp and converted to pixels. These writes
                // assume stars has at least three entries.
                archetypeView.stars[0].x = ViewUtils.dpToPx(-30).toFloat()
                archetypeView.stars[0].y = ViewUtils.dpToPx(15).toFloat()
                archetypeView.stars[1].x = ViewUtils.dpToPx(30).toFloat()
                archetypeView.stars[1].y = ViewUtils.dpToPx(10).toFloat()
                archetypeView.stars[2].x = ViewUtils.dpToPx(9).toFloat()
                archetypeView.stars[2].y = ViewUtils.dpToPx(-45).toFloat()
            }

            getSecondPlace() -> {
                archetypeView.setArchetype(gcmArchetype, gender, 1) {
                    output.onArchetypeClicked(gcmArchetype, gender)
                }
                archetypeView.stars[0].x = ViewUtils.dpToPx(-30).toFloat()
                archetypeView.stars[0].y = ViewUtils.dpToPx(0).toFloat()
                archetypeView.stars[1].x = ViewUtils.dpToPx(30).toFloat()
                archetypeView.stars[1].y = ViewUtils.dpToPx(-10).toFloat()
                archetypeView.stars[2].x = ViewUtils.dpToPx(-9).toFloat()
                archetypeView.stars[2].y = ViewUtils.dpToPx(-55).toFloat()
            }

            else -> {
                archetypeView.setArchetype(gcmArchetype, gender, 2) {
                    output.onArchetypeClicked(gcmArchetype, gender)
                }
                archetypeView.stars[0].x = ViewUtils.dpToPx(-30).toFloat()
                archetypeView.stars[0].y = ViewUtils.dpToPx(30).toFloat()
                archetypeView.stars[1].x = ViewUtils.dpToPx(30).toFloat()
                archetypeView.stars[1].y = ViewUtils.dpToPx(10).toFloat()
                archetypeView.stars[2].x = ViewUtils.dpToPx(-15).toFloat()
                archetypeView.stars[2].y = ViewUtils.dpToPx(-35).toFloat()
            }
        }
    }

    override fun onHeadline(headline: String, show: Boolean) {

    }

    /**
     * The tagline shows sentences.toSelf when sentences exist and is hidden otherwise. The
     * progress list and the animated flag are not used here.
     */
    override fun bindPsyche(userPsyche: UserPsyche, value: List<QuizProgress>?, animated: Boolean) {
        val sentences = userPsyche.sentences
        if (sentences != null) {
            binding.tvTagline.visibility = View.VISIBLE
            binding.tvTagline.text = sentences.toSelf
        } else {
            binding.tvTagline.visibility = View.GONE
        }
    }

}
