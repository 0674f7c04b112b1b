/*
 * Fills a user card shown after the first quiz with an avatar, the full name, a tagline, strength
 * words and up to three archetype views, all driven by presenter callbacks. onViewReady looks up
 * the views and starts the avatar shimmer. When the first shimmer pass ends, the avatar fades in
 * over one second while the shimmer background fades out. showUser calls the base implementation
 * and then animates the three archetype views, while showArchetype configures one view per place.
 * The views live in nullable fields, so view updates made through them are skipped while a field
 * is null, and onDestroyView cancels the fade animation.
 */
package co.solmetro.lib.quiz.start.strengthscard.card

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import co.solmetro.android.commonui.GCTextView
import co.solmetro.android.commonui.util.ViewUtils
import co.solmetro.android.commonutils.locale.GCLocale
import co.solmetro.android.core.api.feature.user.profile.User
import co.solmetro.android.core.api.feature.user.psyche.UserPsyche
import co.solmetro.android.core.api.model.quiz.progress.QuizProgress
import co.solmetro.android.core.api.model.user.profile.UserAttributes
import co.solmetro.android.core.model.GCGender
import co.solmetro.android.core.model.archetype.GCUserArchetype
import co.solmetro.lib.quiz.GCBrandResource
import co.solmetro.lib.quiz.complete.first.card.ArchetypeAnimator
import co.solmetro.lib.quiz.complete.usercard.GCBaseNapsUserCardFragment
import co.solmetro.lib.quiz.complete.usercard.UserCardPresenter
import co.solmetro.lib.quiz.complete.usercard.FirstQuizUserCardView
import co.solmetro.lib.quiz.complete.view.GCShimmerStrengthWordsView
import co.solmetro.lib.quiz.complete.view.GCShimmerTextView
import co.solmetro.lib.quiz.complete.view.chart_column_arche_type.GCFirstQuizArchetypeView
import co.solmetro.lib.quiz.start.R
import co.solmetro.shimmer.ShimmerFrameLayout
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * OUTPUT is the presenter type, and its instance is reached through output when an archetype view
 * is clicked.
 */
open class GCNapsFirstQuizUserCardFragment<OUTPUT : UserCardPresenter>
    : GCBaseNapsUserCardFragment<OUTPUT>(), FirstQuizUserCardView {

    override fun getLayoutRes() = R.layout.fragment_naps_user_card_first_quiz

    /**
     * Kept in a field rather than as a local so that onDestroyView can cancel a fade that is still
     * running.
     */
    private var avatarFadeAnimator: ValueAnimator? = null
    private var avatarShimmer: ShimmerFrameLayout? = null
    private var avatarView: ImageView? = null
    private var strengthWordsView: GCShimmerStrengthWordsView? = null
    private var taglineShimmer: ShimmerFrameLayout? = null
    private var usernameView: GCTextView? = null
    private var archetypesContainer: ViewGroup? = null
    private var taglineView: GCShimmerTextView? = null
    private var archetypeView1: GCFirstQuizArchetypeView? = null
    private var archetypeView2: GCFirstQuizArchetypeView? = null
    private var archetypeView3: GCFirstQuizArchetypeView? = null

    override fun onViewReady() {
        avatarShimmer = contentView.findViewById(R.id.shimmerAvatar)
        avatarView = contentView.findViewById(R.id.ivAvatar)

        strengthWordsView = contentView.findViewById(R.id.user_profile_strength_words_view)
        taglineShimmer = contentView.findViewById(R.id.shimmerTagline)
        usernameView = contentView.findViewById(R.id.tvUsername)
        archetypesContainer = contentView.findViewById(R.id.user_profile_fragment_top_archetypes_container)
        taglineView = contentView.findViewById(R.id.tvTagline)
        archetypeView1 = contentView.findViewById(R.id.chart_archetype_view_1)
        archetypeView2 = contentView.findViewById(R.id.chart_archetype_view_2)
        archetypeView3 = (contentView.findViewById(R.id.chart_archetype_view_3))

        avatarShimmer?.startShimmer()
        // After the first shimmer pass, fade the avatar in and the shimmer background out
        avatarShimmer?.setShimmerCompletionListener {
            // Progress runs from 0 to 1, and the avatar's alpha follows it directly.
            avatarFadeAnimator = ValueAnimator.ofFloat(0f, 1f)
            avatarFadeAnimator?.setDuration(1000)
            avatarFadeAnimator?.addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                avatarView?.alpha = value
                // The shimmer colour is looked up again on every frame and skipped when the
                // fragment has no context. The background alpha is 255 minus 255 times progress,
                // so progress 0.5 gives 255 - 127.5 = 127.5, which truncates to 127, and progress
                // 1 gives 0, which is fully transparent.
                val alpha = context?.let { ContextCompat.getColor(it, R.color.shimmer_bg_color) }
                alpha?.let { color ->
                    val finalColor = ColorUtils.setAlphaComponent(color, (255 - (255 * value)).toInt())
                    avatarShimmer?.setBackgroundColor(finalColor)
                }
            }
            avatarFadeAnimator?.start()
            // The listener is cleared before the shimmer restarts, so the end of the single extra
            // pass below does not start another fade animator.
            avatarShimmer?.setShimmerCompletionListener(null)
            avatarShimmer?.setRepeatCount(0)
            avatarShimmer?.startShimmer()
        }
    }

    /**
     * Any position other than firstPlace or secondPlace falls through to the third view, including
     * thirdPlace and out-of-range values.
     */
    protected fun getArchetypeView(position: Int): GCFirstQuizArchetypeView? {
        return when (position) {
            firstPlace -> archetypeView1
            secondPlace -> archetypeView2
            else -> archetypeView3
        }
    }

    companion object {

        /**
         * Fallback drawable passed to ViewUtils.loadImage along with the user's medium avatar.
         */
        private val DEFAULT_AVATAR_RES = R.drawable.common_ic_avatar_default
    }

    override fun onDestroyView() {
        // Stops the update listener from setting alpha and background on views that are being torn
        // down.
        avatarFadeAnimator?.cancel()

        super.onDestroyView()
    }

    /**
     * The username and the animated tagline get the same header text colour, and nothing changes
     * when either the context or the resource is null.
     */
    override fun applyBrandResource(resource: GCBrandResource?) {
        val context = context
        if (context != null && resource != null) {
            usernameView?.setTextColor(ContextCompat.getColor(context, resource.getHeaderTextColorId()))
            taglineView?.setAnimatedTextColor(ContextCompat.getColor(context, resource.getHeaderTextColorId()))
        }
    }

    /**
     * A null or empty list hides the view. Otherwise the old words are removed before the new ones
     * are added, which avoids duplicates on repeated calls, and the view is capped at two lines.
     */
    override fun showStrengthWords(strengthWords: List<String>?) {
        strengthWords?.takeIf { it.isNotEmpty() }?.let { words ->
            strengthWordsView?.removeAllViews()
            strengthWordsView?.visibility = View.VISIBLE
            strengthWordsView?.setMaxLines(2)
            strengthWordsView?.addWords(words, R.layout.list_item_strength_word)
            // When the words animation finishes, the tagline shimmer is stopped and restarted with
            // a repeat count of 0, so it runs one more pass.
            strengthWordsView?.setAnimationCompleteRunnable(Runnable {
                taglineShimmer?.stopShimmer()
                taglineShimmer?.setRepeatCount(0)
                taglineShimmer?.startShimmer()
            })
        } ?: run { strengthWordsView?.visibility = View.GONE }
    }

    /**
     * Only the user is used, and the locale and impersonal flag have no effect here.
     */
    override fun onUserLoaded(locale: GCLocale, user: User, isImpersonail: Boolean) {
        bindUser(user)
    }

    /**
     * Open so that subclasses can override the binding.
     */
    open fun bindUser(user: User) {
        val attributes: UserAttributes = user.attributes

        // The same pixel size is used for width and height, so the requested avatar is square.
        val size = resources.getDimensionPixelSize(R.dimen.quiz_first_complete_main_app_avatar_side)

        // Loaded bitmaps go straight into avatarView, and when the load is cleared the placeholder
        // drawable is shown instead.
        ViewUtils.loadImage(avatarView, DEFAULT_AVATAR_RES, attributes.getMediumAvatar(), size, size, object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                avatarView?.setImageBitmap(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                avatarView?.setImageDrawable(placeholder)
            }
        })

        usernameView?.text = attributes.fullName
    }

    override fun showUser(user: User, progress: List<QuizProgress>?, psyche: UserPsyche?, isImpersonal: Boolean,
            isQuizComplete: Boolean) {
        // The base class handles the user data first. The animator is then built from the three
        // views in place order, and any of those views may be null.
        super.showUser(user, progress, psyche, isImpersonal, isQuizComplete)

        val archetypeAnimator = ArchetypeAnimator(
                context, getArchetypeView(firstPlace),
                getArchetypeView(secondPlace), getArchetypeView(thirdPlace)
        )

        archetypeAnimator.animate()
    }

    /**
     * Each call makes the container visible and configures only the view for this position.
     */
    override fun showArchetype(gcmArchetype: GCUserArchetype, gender: GCGender, position: Int) {
        archetypesContainer?.visibility = View.VISIBLE

        val archetypeView = getArchetypeView(position)

        // The index passed to setArchetype is 0, 1 or 2 by place. Each place then sets three star
        // offsets in dp, which are converted to pixels. For example, first place puts star 0 at
        // (-30, 15) dp and star 2 at (9, -45) dp. The code expects stars to hold at least three
        // entries, and the click handler expects output to be set when tapped.
        if (position == firstPlace) {
            archetypeView?.setArchetype(gcmArchetype, gender, 0, View.OnClickListener { output!!.onArchetypeClick(gcmArchetype, gender) })
            archetypeView?.stars?.get(0)?.x = ViewUtils.dpToPx(-30).toFloat()
            archetypeView?.stars?.get(0)?.y = ViewUtils.dpToPx(15).toFloat()

            archetypeView?.stars?.get(1)?.x = ViewUtils.dpToPx(30).toFloat()
            archetypeView?.stars?.get(1)?.y = ViewUtils.dpToPx(10).toFloat()

            archetypeView?.stars?.get(2)?.x = ViewUtils.dpToPx(9).toFloat()
            archetypeView?.stars?.get(2)?.y = ViewUtils.dpToPx(-45).toFloat()
        } else if (position == secondPlace) {
            archetypeView?.setArchetype(gcmArchetype, gender, 1, View.OnClickListener { output!!.onArchetypeClick(gcmArchetype, gender) })
            archetypeView?.stars?.get(0)?.x = ViewUtils.dpToPx(-30).toFloat()
            archetypeView?.stars?.get(0)?.y = ViewUtils.dpToPx(0).toFloat()

            archetypeView?.stars?.get(1)?.x = ViewUtils.dpToPx(30).toFloat()
            archetypeView?.stars?.get(1)?.y = ViewUtils.dpToPx(-10).toFloat()

            archetypeView?.stars?.get(2)?.x = ViewUtils.dpToPx(-9).toFloat()
            archetypeView?.stars?.get(2)?.y = ViewUtils.dpToPx(-55).toFloat()
        } else {
            archetypeView?.setArchetype(gcmArchetype, gender, 2, View.OnClickListener { output!!.onArchetypeClick(gcmArchetype, gender) })
            archetypeView?.stars?.get(0)?.x = ViewUtils.dpToPx(-30).toFloat()
            archetypeView?.stars?.get(0)?.y = ViewUtils.dpToPx(30).toFloat()

            archetypeView?.stars?.get(1)?.x = ViewUtils.dpToPx(30).toFloat()
            archetypeView?.stars?.get(1)?.y = ViewUtils.dpToPx(10).toFloat()

            archetypeView?.stars?.get(2)?.x = ViewUtils.dpToPx(-15).toFloat()
            archetypeView?.stars?.get(2)?.y = ViewUtils.dpToPx(-35).toFloat()
        }
    }

    override fun showPsyche(userPsyche: UserPsyche, progress: List<QuizProgress>?, isRollInProgress: Boolean) {
        // Visibility depends only on whether sentences is present, and the shown text is its
        // toSelf value.
        val sentences = userPsyche.sentences

        sentences?.let { userSentences ->
            taglineView?.visibility = View.VISIBLE
            taglineView?.setText(userSentences.toSelf)
        } ?: run {
            taglineView?.visibility = View.GONE
        }
    }

    override fun hideTopArchetypes() {

    }

    override fun showHeadline(headline: String, isTest: Boolean) {

    }
}
