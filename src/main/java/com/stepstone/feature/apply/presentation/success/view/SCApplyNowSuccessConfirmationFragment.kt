/*
 * Shows the screen confirming a sent application: a success icon animates after a delay, then the
 * message and button slide up and fade in. Arguments packed by newInstance are read lazily through
 * delegated properties and passed to the presenter in initPresenter. onFragmentReady starts the
 * entrance animation, attaches this fragment as the presenter's view and reports whether
 * recommendations exist; showMessage and showSuccess are the view callbacks it implements. Pending
 * handler posts are cleared in onDestroyView, and tapping the button finishes the host activity
 * with RESULT_OK.
 */
package com.stepstone.feature.apply.presentation.success.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.transition.Fade
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import butterknife.BindDimen
import butterknife.BindView
import app.tracking.SearchAndListingTrackingInfo
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.common.extension.arg
import com.stepstone.base.core.common.extension.argNotNull
import com.stepstone.base.domain.model.Listing
import com.stepstone.base.domain.model.ListingItemModel
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider
import com.stepstone.base.util.SCDrawableUtil
import com.stepstone.base.util.view.setDebounceOnClickListener
import com.stepstone.feature.apply.R
import com.stepstone.feature.apply.presentation.success.SuccessConfirmationPresenter
import com.stepstone.feature.apply.presentation.success.SuccessConfirmationView
import com.stepstone.feature.apply.presentation.success.navigator.SCApplyNowSuccessNavigator
import java.util.ArrayList
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class SCApplyNowSuccessConfirmationFragment : SCFragment(), SuccessConfirmationView {

    @Inject
    lateinit var presenter: SuccessConfirmationPresenter

    @Inject
    lateinit var drawableUtil: SCDrawableUtil

    @Inject
    lateinit var navigator: SCApplyNowSuccessNavigator

    @Inject
    lateinit var personalizedTextProvider: SCPersonalizedTextProvider

    @BindView
    lateinit var successButton: Button

    @BindView
    lateinit var successIcon: ImageView

    @BindView
    lateinit var successMessage: TextView

    @JvmField
    @BindDimen
    var successMessageTranslationYStart: Float = 0f

    /**
     * The first three arguments are read with argNotNull. jobApplicationId and trackingInfo use
     * arg because newInstance accepts them as null.
     */
    private val recommendations by argNotNull<ArrayList<ListingItemModel>>(KEY_RECOMMENDATIONS)
    private val listing by argNotNull<Listing>(KEY_LISTING)
    private val numberOfDocuments by argNotNull<String>(KEY_NUMBER_OF_DOCUMENTS)
    private val jobApplicationId by arg<String>(KEY_JOB_APPLICATION_ID)
    private val trackingInfo by arg<SearchAndListingTrackingInfo>(KEY_TRACKING_INFO)

    /**
     * Lazy, so drawableUtil is already injected when startEntranceAnimation first reads this.
     */
    private val successAnimation: AnimatedVectorDrawableCompat by lazy { drawableUtil.loadCompatDrawable(R.drawable.sc_login_success_animated_vector) }
    private val mainHandler = Handler(Looper.getMainLooper())

    private fun startEntranceAnimation() {
        hideViewsForAnimation()
        // Message and button fade in once the icon animation has finished.
        successAnimation.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable?) {
                // Removing the callback inside itself means one icon run triggers only one message
                // and button animation.
                successAnimation.unregisterAnimationCallback(this)
                buildAnimatorSet().start()
            }
        })

        // Timeline: the icon starts 700 ms after setup. When its animation ends, a 300 ms start
        // delay follows, then the message and button animate for 300 ms.
        mainHandler.postDelayed({
            successIcon.setImageDrawable(successAnimation)
            successAnimation.start()
        }, ICON_DELAY)
    }

    private fun buildAnimatorSet(): AnimatorSet {
        return AnimatorSet().apply {
            playTogether(
                    ObjectAnimator.ofFloat(successMessage, View.ALPHA, 1f),
                    ObjectAnimator.ofFloat(successMessage, View.TRANSLATION_Y, 0f),
                    ObjectAnimator.ofFloat(successButton, View.ALPHA, 1f),
                    ObjectAnimator.ofFloat(successButton, View.TRANSLATION_Y, 0f)
            )
            // The delay is counted from the end of the icon animation, because start() is called
            // from the onAnimationEnd callback.
            startDelay = SUCCESS_MESSAGE_DELAY
            duration = ANIMATION_DURATION
        }
    }

    private fun setupTransitions() {
        // Called from showSuccess just before navigating, so this fragment fades out over 300 ms.
        // With overlap disabled, the incoming screen's enter transition waits for the fade to
        // finish.
        exitTransition = Fade(Fade.OUT).apply { duration = ANIMATION_DURATION }
        allowEnterTransitionOverlap = false
    }

    private fun hideViewsForAnimation() {
        // The button is only ever set to GONE here, never back to visible. With recommendations it
        // stays hidden, even though the animator set still runs on its alpha and translation.
        if (hasRecommendations()) {
            successButton.visibility = View.GONE
        }
        successMessage.alpha = 0f
        successMessage.translationY = successMessageTranslationYStart
        successButton.alpha = 0f
        successButton.translationY = successMessageTranslationYStart
    }

    private fun hasRecommendations() = recommendations.isNotEmpty()

    private fun close() {
        // The result is set before finish so the caller receives RESULT_OK.
        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }

    override fun initPresenter() {
        // The listing is both passed to init and bound separately.
        presenter.init(listing, numberOfDocuments, jobApplicationId, trackingInfo)
        presenter.bindListing(listing)
    }

    override fun getLayoutResId() = R.layout.sc_fragment_apply_now_success_confirmation

    override fun onDestroyView() {
        // A null token removes every pending runnable, including the delayed icon start, so it
        // cannot run after the views are released.
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
        presenter.detachView()
    }

    override fun onFragmentReady(savedInstanceState: Bundle?) {
        super.onFragmentReady(savedInstanceState)

        // Called before attachView, so the message and button are already hidden when the
        // presenter calls back.
        startEntranceAnimation()

        presenter.attachView(this)
        presenter.setHasRecommendations(hasRecommendations())
        successButton.setDebounceOnClickListener { close() }

        // onFreshStart runs only on first creation, not when the fragment is restored from saved
        // state.
        if (savedInstanceState == null) {
            presenter.onFreshStart()
        }
    }

    override fun showSuccess() {
        setupTransitions()
        navigator.showRecommendations(recommendations, listing.id)
    }

    override fun showMessage(message: String) {
        successMessage.text = message
    }

    companion object {
        private const val KEY_RECOMMENDATIONS = "recommendations"
        private const val KEY_LISTING = "listing"
        private const val KEY_NUMBER_OF_DOCUMENTS = "numberOfDocuments"
        private const val KEY_JOB_APPLICATION_ID = "jobApplicationId"
        private const val KEY_TRACKING_INFO = "trackingInfo"

        private const val ANIMATION_DURATION = 300L

        private const val ICON_DELAY = 700L
        private const val SUCCESS_MESSAGE_DELAY = 300L

        /**
         * The keys used here must match those read by the delegates above. A null jobApplicationId
         * or trackingInfo is stored as null and read back as null through arg.
         */
        @JvmStatic
        fun newInstance(
                recommendations: ArrayList<ListingItemModel>,
                listingModel: Listing,
                numberOfDocuments: String,
                jobApplicationId: String?,
                trackingInfo: SearchAndListingTrackingInfo?
        ) = SCApplyNowSuccessConfirmationFragment().apply {
            arguments = Bundle().apply {
                putSerializable(KEY_RECOMMENDATIONS, recommendations)
                putSerializable(KEY_LISTING, listingModel)
                putString(KEY_NUMBER_OF_DOCUMENTS, numberOfDocuments)
                putString(KEY_JOB_APPLICATION_ID, jobApplicationId)
                putSerializable(KEY_TRACKING_INFO, trackingInfo)
            }
        }
    }
}
