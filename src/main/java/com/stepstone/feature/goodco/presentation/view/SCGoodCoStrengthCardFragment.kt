/*
 * Shows a strength card built from fragment arguments: a serialized model and a dialog flag. The
 * card image loads asynchronously while the host activity shows its loading state. Meanwhile the
 * fragment sets the title's visibility and the psyche description, and adds one archetype view per
 * archetype. The content stays invisible until the image listener reports success. On failure the
 * host hides loading and shows a generic error. The host activity must implement StrengthCardView,
 * and the arguments must come from newInstance.
 */
package com.stepstone.feature.goodco.presentation.view

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.BindView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.stepstone.base.common.fragment.SCFragment
import app.util.bundleToString
import com.stepstone.base.core.common.extension.toVisibility
import com.stepstone.base.util.SCBitmapLoader
import com.stepstone.feature.goodco.R
import com.stepstone.feature.goodco.domain.model.Model
import com.stepstone.feature.goodco.domain.model.StrengthCardModel
import com.stepstone.feature.goodco.contract.StrengthCardView
import com.stepstone.feature.goodco.presentation.view.component.SCGoodCoArchetypeGeneralDescriptionView
import javax.inject.Inject
import timber.log.Timber

class SCGoodCoStrengthCardFragment : SCFragment() {

    @BindView(com.stepstone.base.R.id.sc_fragment_good_co_strength_card_content)
    lateinit var content: ViewGroup

    @BindView(com.stepstone.base.R.id.sc_fragment_good_co_strength_card_psyche)
    lateinit var psycheDescription: TextView

    @BindView(com.stepstone.base.R.id.sc_fragment_good_co_strength_image)
    lateinit var strengthCardImage: SCGoodCoStrengthCardImageView

    @BindView(com.stepstone.base.R.id.sc_fragment_good_co_strength_card_title)
    lateinit var title: TextView

    @BindView(com.stepstone.base.R.id.sc_fragment_good_co_strength_card_archetypes_container)
    lateinit var archetypesContainer: ViewGroup

    @Inject
    lateinit var bitmapLoader: SCBitmapLoader

    /**
     * The host activity is cast on every access, so a host that doesn't implement StrengthCardView
     * throws ClassCastException at the first loading call.
     */
    private val contractView: StrengthCardView
        get() = scActivity as StrengthCardView

    /**
     * Resolved once, on first access. A missing or non-Boolean value throws
     * IllegalArgumentException, and the message reports whether the key exists and what the bundle
     * holds, so a fragment built without newInstance fails during onViewCreated.
     */
    private val isDialog by lazy {
        arguments?.get(KEY_IS_DIALOG) as? Boolean ?: throw IllegalArgumentException("Value for key '$KEY_IS_DIALOG' was null. Key present: '${arguments?.containsKey(KEY_IS_DIALOG)}'. Arguments: ${arguments.bundleToString()}")
    }

    /**
     * Same lazy check as isDialog, and the model must have been stored under KEY_MODEL.
     */
    private val strengthCardModel: StrengthCardModel by lazy {
        arguments?.get(KEY_MODEL) as? StrengthCardModel ?: throw IllegalArgumentException("Value for key '$KEY_MODEL' was null. Key present: '${arguments?.containsKey(KEY_MODEL)}'. Arguments: ${arguments.bundleToString()}")
    }

    override fun getLayoutResId(): Int {
        return R.layout.sc_fragment_good_co_strength_card
    }

    /**
     * Loading starts first, so the content is hidden and the spinner shown before the synchronous
     * binds run; the image result arrives later through StrengthCardLoadListener.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadStrengthCard()
        bindTitle()
        bindPsycheDescription()
        addArchetypeViews()
    }

    private fun setContentVisible(isVisible: Boolean) {
        // INVISIBLE rather than GONE keeps the content's space in the layout while it is hidden.
        content.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    private fun bindTitle() {
        title.visibility = toVisibility(isDialog)
    }

    private fun loadStrengthCard() {
        // Only onResourceReady makes the content visible again, so bound text never shows without
        // its image.
        setContentVisible(false)
        Timber.d("Loading strength card URL: ${strengthCardModel.imageUrl}")
        contractView.showLoading()
        bitmapLoader.loadImage(strengthCardModel.imageUrl, strengthCardImage, StrengthCardLoadListener())
    }

    private fun bindPsycheDescription() {
        psycheDescription.text = strengthCardModel.psyche.description
    }

    /**
     * Views are appended in list order, and each index is passed on as the new view's id. An empty
     * list adds nothing, and the container is not cleared first.
     */
    private fun addArchetypeViews() {
        strengthCardModel.archetypes.forEachIndexed { index, model ->
            archetypesContainer.addView(createArchetypeView(index, model, isDialog))
        }
    }

    private fun createArchetypeView(index: Int, model: Model, isDialog: Boolean): SCGoodCoArchetypeGeneralDescriptionView {
        return SCGoodCoArchetypeGeneralDescriptionView(scActivity, index, isDialog).apply {
            setModel(model)
        }
    }

    /**
     * An inner class, so the callbacks can reach the host contract and the content view; both
     * return true, marking the event as handled for Glide.
     */
    inner class StrengthCardLoadListener : RequestListener<Bitmap> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
            Timber.e("Couldn't load a strength card")
            contractView.hideLoading()
            contractView.showGenericError()
            return true
        }

        override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            contractView.hideLoading()
            setContentVisible(true)
            return true
        }
    }

    companion object {
        private const val KEY_MODEL = "STRENGTH_CARD_MODEL_KEY"
        private const val KEY_IS_DIALOG = "IS_DIALOG_KEY"

        /**
         * Builds the only bundle the lazy properties accept, storing the model as Serializable and
         * the dialog flag as a Boolean.
         */
        @JvmStatic
        fun newInstance(model: StrengthCardModel, dialog: Boolean): SCGoodCoStrengthCardFragment {
            val fragment = SCGoodCoStrengthCardFragment()
            val args = Bundle()
            args.putSerializable(KEY_MODEL, model)
            args.putBoolean(KEY_IS_DIALOG, dialog)
            fragment.arguments = args
            return fragment
        }
    }
}
