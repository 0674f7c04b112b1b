/*
 * Check-box flavour of GCCompoundButton that supplies only the checkmark selector drawable and the
 * layout, so a click toggles the state through the inherited onCheckClicked.
 */
package co.solmetro.android.ui.settings.general.privacy

import android.content.Context
import android.util.AttributeSet
import co.solmetro.android.ui.view.GCCompoundButton
import co.solmetro.lib.quiz.start.DrawableRes
import co.solmetro.lib.quiz.start.LayoutRes

open class GCPrivacyCheckButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : GCCompoundButton(context, attrs, defStyleAttr) {

    override fun getButtonImageRes() = DrawableRes.selector_privacy_check_button_checkmark

    override fun getLayoutRes() = LayoutRes.view_privacy_check_button

}
