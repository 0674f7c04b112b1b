/*
 * Builds a detail screen from a Model passed in the fragment's arguments. When the view is
 * created, it starts loading an avatar bitmap, stacks seven archetype rows into a container, and
 * colours the avatar background, status bar and toolbar from the model's background colour. It
 * also binds a clickable text whose links open a URL and report the click to the presenter. The
 * hosting activity shows loading before the avatar request, and AvatarLoadListener hides it again
 * whether the load succeeds or fails. Instances should come from create(), which stores the model
 * under the key that the model delegate reads.
 */
package com.stepstone.feature.goodco.presentation.view

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import butterknife.BindView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.common.extension.argNotNull
import com.stepstone.base.util.SCBitmapLoader
import com.stepstone.feature.goodco.R
import com.stepstone.feature.goodco.domain.model.Model
import com.stepstone.feature.goodco.contract.ExtendedPersonaPresenter
import com.stepstone.feature.goodco.presentation.navigation.SCGoodCoExtendedPersonaNavigator
import com.stepstone.feature.goodco.presentation.provider.SCGoodCoClickableTextProvider
import com.stepstone.feature.goodco.presentation.view.component.SCBaseGoodCoArchetypeItemView
import com.stepstone.feature.goodco.presentation.view.component.SCGoodCoFifthArchetypeItemView
import com.stepstone.feature.goodco.presentation.view.component.SCGoodCoFirstArchetypeItemView
import com.stepstone.feature.goodco.presentation.view.component.SCGoodCoFourthArchetypeItemView
import com.stepstone.feature.goodco.presentation.view.component.SCGoodCoSecondArchetypeItemView
import com.stepstone.feature.goodco.presentation.view.component.SCGoodCoSeventhArchetypeItemView
import com.stepstone.feature.goodco.presentation.view.component.SCGoodCoSixthArchetypeItemView
import com.stepstone.feature.goodco.presentation.view.component.SCGoodCoThirdArchetypeItemView
import javax.inject.Inject

class SCGoodCoExtendedPersonaFragment : SCFragment() {

    @Inject lateinit var presenter: ExtendedPersonaPresenter
    @Inject lateinit var navigator: SCGoodCoExtendedPersonaNavigator
    @Inject lateinit var bitmapLoader: SCBitmapLoader
    @Inject lateinit var goodCoClickableTextProvider: SCGoodCoClickableTextProvider

    @BindView(R.id.avatar_image) lateinit var avatarImage: ImageView
    @BindView(R.id.descriptions_container) lateinit var descriptionsContainer: ViewGroup
    @BindView(R.id.app_link) lateinit var appLink: TextView

    /**
     * Reads the Model stored under KEY_GOOD_CO_EXTENDED_MODEL, so the fragment needs arguments
     * built by create().
     */
    private val model: Model by argNotNull(KEY_GOOD_CO_EXTENDED_MODEL)

    override fun getLayoutResId() = R.layout.sc_fragment_good_co_extended_persona

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loading starts first so the asynchronous avatar request runs while the rows, colours and
        // link are set up on the same pass.
        loadAvatar()
        addArchetypeViews()
        applyColors()
        bindAppLink()
    }

    // The hosting activity implements the contract view.
    private fun getContractView() = scActivity

    private fun hideAvatar() {
        avatarImage.visibility = View.GONE
    }

    private fun loadAvatar() {
        // The indicator is shown before the request, so each listener outcome has something to
        // hide.
        getContractView().showLoading()
        bitmapLoader.loadImage(model.avatarUrl(), avatarImage, AvatarLoadListener())
    }

    private fun bindAppLink() {
        // The lambda receives the URL of the link that was tapped, which onAppAdLinkClicked then
        // opens and tracks.
        appLink.text = goodCoClickableTextProvider.buildTermsText(resources) { onAppAdLinkClicked(it) }
        // Without LinkMovementMethod, clickable spans in a TextView don't receive taps.
        appLink.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun addArchetypeViews() {
        // Row order on screen follows this list order, because each view is appended to the
        // container in turn.
        val archetypeItemViews =
            listOf<SCBaseGoodCoArchetypeItemView>(
                SCGoodCoFirstArchetypeItemView(scActivity),
                SCGoodCoSecondArchetypeItemView(scActivity),
                SCGoodCoThirdArchetypeItemView(scActivity),
                SCGoodCoFourthArchetypeItemView(scActivity),
                SCGoodCoFifthArchetypeItemView(scActivity),
                SCGoodCoSixthArchetypeItemView(scActivity),
                SCGoodCoSeventhArchetypeItemView(scActivity)
            )

        // Each row is bound to the same model before it is attached.
        archetypeItemViews.forEach { view ->
            view.bindModel(model)
            descriptionsContainer.addView(view)
        }
    }

    private fun applyColors() {
        // Color.parseColor accepts strings like "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for anything it can't parse.
        val backgroundColor = Color.parseColor(model.backgroundColor())
        avatarImage.setBackgroundColor(backgroundColor)
        tintStatusBar(backgroundColor)
        tintToolbar(backgroundColor)
    }

    private fun onAppAdLinkClicked(url: String) {
        navigator.openUrl(url)
        presenter.trackAppLinkClick()
    }

    private fun tintStatusBar(backgroundColor: Int) {
        // Blends 5% toward black. For example, 0xFFFF0000 gives red 255 × 0.95 = 242.25, truncated
        // to 242, with alpha kept at 255, so the result is 0xFFF20000.
        val tintedStatusBarColor = ColorUtils.blendARGB(backgroundColor, Color.BLACK, 0.05f)
        scActivity.window.statusBarColor = tintedStatusBarColor
    }

    private fun tintToolbar(backgroundColor: Int) {
        // The safe call makes this a no-op when the activity's layout has no toolbar_container.
        scActivity.findViewById<FrameLayout>(R.id.toolbar_container)?.setBackgroundColor(backgroundColor)
    }

    /**
     * Declared inner so the callbacks can reach the fragment's getContractView() and hideAvatar().
     */
    inner class AvatarLoadListener : RequestListener<Bitmap> {

        override fun onLoadFailed(e: GlideException?,
                                  model: Any?,
                                  target: Target<Bitmap>,
                                  isFirstResource: Boolean): Boolean {
            // On failure the avatar collapses with GONE, so no empty coloured block is left on
            // screen.
            getContractView().hideProgress()
            hideAvatar()
            // In Glide, returning true marks the failure as handled, so the target's own failure
            // handling is skipped.
            return true
        }

        override fun onResourceReady(resource: Bitmap,
                                     model: Any,
                                     target: Target<Bitmap>,
                                     dataSource: DataSource,
                                     isFirstResource: Boolean): Boolean {
            getContractView().hideProgress()
            return true
        }
    }

    companion object {
        private const val KEY_GOOD_CO_EXTENDED_MODEL = "ARCHETYPE_MODEL_KEY"

        @JvmStatic
        fun create(model: Model) = SCGoodCoExtendedPersonaFragment()
            .apply {
                // putSerializable takes a Serializable, so Model must implement it for this call
                // to compile.
                arguments = Bundle()
                    .apply { putSerializable(KEY_GOOD_CO_EXTENDED_MODEL, model) }
            }
    }
}
