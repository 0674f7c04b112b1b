/*
 * Base class for the save button's states. Each state gets the button as its context on entry and
 * is injected into the activity's scope. It then sets the button's icon and accessibility
 * description through the helpers here. The outline heart is tinted with the not-selected save
 * colour, and the filled heart with colorPrimary.
 */
package app.favorite

import android.view.View
import android.widget.ImageView
import androidx.annotation.StringRes
import androidx.appcompat.R as AppCompatR
import app.di3.ScopeManager
import app.drawable.tintDrawableByColor
import app.resources.DrawableResources
import app.resources.ThemeAttrResources
import app.ui.getThemeColor
import com.stepstone.base.common.component.heart.SaveButton
import ui.statemachine.BaseState

abstract class SaveButtonState : BaseState<SaveButton>(), View.OnClickListener {

    protected fun getString(@StringRes stringId: Int): String = stateContext.context.getString(stringId)

    override fun onEnter(saveButton: SaveButton) {
        super.onEnter(saveButton)
        // Injects this state into the activity's scope. Subclasses call super.onEnter before their
        // own setup, so injected members are ready by then.
        stateContext.getActivity().run {
            ScopeManager.injectIntoActivityScope(this@SaveButtonState, this)
        }
    }

    protected fun setDescription(@StringRes desc: Int) {
        stateContext.contentDescription = getString(desc)
    }

    protected fun setUnsavedIcon(view: ImageView) {
        // If the view has no context, the drawable is null, which clears the image.
        val icon = view.context?.let {
            it.tintDrawableByColor(
                DrawableResources.ic_heart_outline_24dp,
                view.context.getThemeColor(ThemeAttrResources.brandSaveNotSelectedIconColor, 0),
                false
            )
        }

        view.setImageDrawable(icon)
    }

    protected fun setSavedIcon(view: ImageView) {
        val icon = view.context?.let {
            it.tintDrawableByColor(
                DrawableResources.ic_heart_filled_24dp,
                view.context.getThemeColor(AppCompatR.attr.colorPrimary, 0),
                false
            )
        }

        view.setImageDrawable(icon)
    }
}
