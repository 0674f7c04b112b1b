/*
 * Settings row whose switch toggles app statistics. Binding stores the model's checked state, this
 * item as listener and the description in SwitchItem, then runs the base bind, and each toggle
 * goes to the presenter.
 */
package settings.item

import android.content.Context
import android.widget.CompoundButton
import app.settings.model.CheckedState
import app.strings.StringIds
import settings.R
import settings.SettingsPresenter

class StatisticsItem(
    private val presenter: SettingsPresenter,
    private val itemModel: CheckedState.Checked
) : SwitchItem(
    R.layout.sc_item_settings_statistics,
    StringIds.settings_app_statistics_title
),
    CompoundButton.OnCheckedChangeListener {
    override fun bindViewHolder(holder: ViewHolder, nameId: Int?, context: Context) {
        // These setters must run before super.bindViewHolder, because the base reads the stored
        // values while binding.
        super.setChecked(itemModel.isChecked())
        super.setCheckedChangeListener(this)
        super.setDescriptionResId(StringIds.settings_app_statistics_description)
        super.bindViewHolder(holder, nameId, context)
    }

    override fun getViewType(): Int {
        return 1
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Restoring the state during binding does not reach here, because the base detaches the
        // listener while it sets the switch.
        presenter.onTrackingToggled(isChecked)
    }
}
