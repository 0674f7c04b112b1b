/*
 * Banner view that inflates its layout into itself and styles itself in code. It forwards each
 * click to an optional single-click listener. The init block runs initView, which inflates with
 * attachToRoot true, so the result and the apply receiver are the banner itself. Inside apply, the
 * order of steps matters. The banner registers as its own click listener, then ButterKnife.bind
 * fills defaultMargin, and only then does applyLayoutParams read that margin. If the bind moved
 * after applyLayoutParams, every margin would be 0.
 */
package com.stepstone.base.screen.searchresult.fragment.list.component.view

import android.animation.AnimatorInflater
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.LinearLayoutCompat

import butterknife.BindDimen
import butterknife.ButterKnife

import com.stepstone.base.AnimatorIds
import com.stepstone.base.DimenIds
import com.stepstone.base.DrawableIds
import com.stepstone.base.LayoutIds
import com.stepstone.base.util.view.SCOnSingleClickListener

class SCGoodCoBannerView(
    context: Context,
    attrs: AttributeSet,
) : LinearLayout(context, attrs),
    View.OnClickListener {

    @JvmField
    @BindDimen(com.stepstone.base.R.dimen.sc_margin_local_base)
    var defaultMargin: Int = 0

    /**
     * When null, clicks on the banner are ignored.
     */
    var goodCoBannerOnClickListener: SCOnSingleClickListener? = null

    init {
        initView()
    }

    private fun initView() {
        LayoutInflater
            .from(context)
            .inflate(LayoutIds.sc_component_good_co_banner, this, true)
            .apply {
                setOnClickListener(this@SCGoodCoBannerView)

                ButterKnife.bind(this@SCGoodCoBannerView)

                applyLayoutParams()
            }
    }

    @SuppressLint("NewApi")
    private fun applyLayoutParams() {
        // MATCH_PARENT width, wrap-content height, with left, top and right margins of
        // defaultMargin and no bottom margin; with a 16 px margin the banner is inset 16 px on
        // three sides.
        val marginLayoutParams = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .apply {
                setMargins(defaultMargin, defaultMargin, defaultMargin, 0)
            }

        layoutParams = marginLayoutParams
        setBackgroundResource(DrawableIds.sc_component_goodco_background_selector)
        // The state list animator changes how the banner animates between states such as pressed.
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, AnimatorIds.sc_button_state_list_anim_material)

        orientation = VERTICAL
    }

    /**
     * Called for clicks on the banner itself and passed on through onSingleClick.
     */
    override fun onClick(v: View) {
        goodCoBannerOnClickListener?.onSingleClick(v)
    }
}
