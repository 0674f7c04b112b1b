/*
 * Base adapter row showing a name, a description and an optional switch. Subclasses store the
 * checked state, the listener and the description through the setters, then call bindViewHolder,
 * which writes them into the ViewHolder's views. Values set afterwards reach the views only on the
 * next bind. ViewHolder looks up its three views once, when it is created for an inflated view.
 */
package settings.item

import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import app.di3.ScopeManager
import com.google.android.material.switchmaterial.SwitchMaterial
import com.stepstone.base.common.adapter.AdapterItem
import settings.R

abstract class SwitchItem protected constructor(
    @LayoutRes resId: Int,
    @StringRes nameId: Int
) : AdapterItem<SwitchItem.ViewHolder, Int>(resId, nameId) {
    /**
     * Stays 0 until setDescriptionResId is called, and is passed as is to setText on each bind.
     */
    @StringRes private var descriptionResId: Int = 0
    private var isChecked: Boolean = false
    private var checkedChangeListener: CompoundButton.OnCheckedChangeListener? = null

    init {
        // Runs while any subclass is being constructed, before the subclass's own initialisers.
        ScopeManager.injectIntoBaseScope(this)
    }

    override fun createViewHolder(view: View): ViewHolder {
        return ViewHolder(view)
    }

    override fun bindViewHolder(holder: ViewHolder, nameId: Int?, context: Context) {
        // nameId must be non-null here; a null throws NullPointerException.
        holder.nameView.setText(nameId!!)
        holder.descriptionView.setText(descriptionResId)
        bindSwitch(holder.switchView)
    }

    /**
     * Does nothing by default; subclasses may override it to react to taps on the row.
     */
    open fun onItemClicked(parent: AdapterView<*>, clickedView: View, position: Int, context: Context) {
    }

    fun setCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        checkedChangeListener = listener
    }

    fun setDescriptionResId(@StringRes resId: Int) {
        descriptionResId = resId
    }

    fun setChecked(checked: Boolean) {
        isChecked = checked
    }

    private fun bindSwitch(switch: SwitchMaterial?) {
        switch?.let {
            // Detach the listener so that restoring the state is not reported as a change
            it.setOnCheckedChangeListener(null)
            it.isChecked = isChecked
            // Because the listener is attached again only after the assignment, only later toggles
            // reach it; a null listener leaves the switch unobserved.
            it.setOnCheckedChangeListener(checkedChangeListener)
        }
    }

    inner class ViewHolder(view: View) {
        val nameView: TextView = view.findViewById(R.id.sc_tv_settings_item_name)
        val descriptionView: TextView = view.findViewById(R.id.sc_tv_settings_item_description)
        /**
         * Nullable because the layout may lack this view; bindSwitch then skips the switch.
         */
        val switchView: SwitchMaterial? = view.findViewById(R.id.sc_switch_active)
    }

    companion object
}
