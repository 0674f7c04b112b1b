package com.stepstone.feature.alerts.screen.component

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.alerts.binding2.AlertFrequencyOptions.alertOptions
import app.alerts.binding2.AlertFrequencyOptions.getFrequencyForOptionId
import app.alerts.binding2.AlertFrequencyOptions.getOptionIdForFrequency
import app.alerts.binding3.AlertFiltersBinding
import app.alerts.resources.LayoutIds
import app.alerts.resources.Styleable
import com.stepstone.base.db.model.SyncFrequency

/**
 * Custom view accessible from xml for setting and handling frequency of a job alert.
 *
 * @sample
 * <com.stepstone.feature.alerts.screen.component.JobAlertFrequencyView
 *     android:id="@+id/alert_frequency"
 *     android:layout_width="wrap_content"
 *     android:layout_height="wrap_content"
 *     app:title="@string/alert_frequency_label" />
 *
 */
class JobAlertFrequencyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Only initialised outside edit mode; every accessor below depends on it.
     */
    private lateinit var binding: AlertFiltersBinding

    private var checkChangeListener: ((Boolean) -> Unit)? = null
    private var frequencyChangeListener: ((SyncFrequency) -> Unit)? = null

    /**
     * Determines whether the job alert is switched 'on' ( checked = true ) or 'off' ( checked = false )
     */
    var checked: Boolean
        get() = binding.switchView.isChecked
        set(value) {
            binding.switchView.isChecked = value
        }

    /**
     * Determines the current [SyncFrequency], the options to choose from are defined in [alertOptions].
     */
    var frequency: SyncFrequency?
        get() = alertOptions.find { it.first == getSelectedChipId(binding) }?.second
        set(value) {
            if (value != null) {
                checkChip(binding, getOptionIdForFrequency(alertOptions, value))
            } else {
                binding.chipGroup.clearCheck()
            }
        }


    /**
     * Determines whether the toggle is enabled; bound to the layout's filter visibility.
     */
    var toggleEnabled: Boolean
        get() = binding.isFilterVisible
        set(value) {
            binding.isFilterVisible = value
        }

    init {
        // In the layout editor only the plain layout is inflated; binding stays uninitialised, so
        // any property or listener setter used there would throw.
        if (!isInEditMode) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.view_job_alert_frequency, this, true)

            // Listeners are attached before the XML attributes are applied, so setting checked
            // below already runs the switch listener and syncs isFilterEnabled; user callbacks are
            // still null at this point and are not invoked.
            bindListeners()

            val styledAttributes = context.obtainStyledAttributes(attrs, Styleable.JobAlertFrequencyView)
            applyAttributes(styledAttributes)
            // The TypedArray must be recycled after all attributes are read, so this stays last.
            styledAttributes.recycle()
        } else {
            View.inflate(context, LayoutIds.view_job_alert_frequency, this)
        }
    }

    private fun applyAttributes(styledAttributes: TypedArray) {
        binding.titleText.text = styledAttributes.getString(Styleable.JobAlertFrequencyView_title)
        toggleEnabled = styledAttributes.getBoolean(Styleable.JobAlertFrequencyView_toggleEnabled, true)
        // The switch defaults to on when the attribute is absent, as does toggleEnabled above.
        checked = styledAttributes.getBoolean(Styleable.JobAlertFrequencyView_checked, true)

        // The frequency attribute is an index into alertOptions, not an option id; the default -1,
        // or any index out of range, gives null and clears the chip selection.
        frequency = alertOptions.elementAtOrNull(
            styledAttributes.getInt(Styleable.JobAlertFrequencyView_frequency, -1)
        )?.second
    }

    private fun checkChip(alert: AlertFiltersBinding, checkedId: Int?) {
        // A null id falls back to View.NO_ID, which leaves no chip checked.
        alert.chipGroup.check(checkedId ?: View.NO_ID)
    }

    private fun getSelectedChipId(alert: AlertFiltersBinding): Int =
        alert.chipGroup.checkedChipId

    private fun bindListeners() {
        binding.switchView.setOnCheckedChangeListener { _, checked ->
            binding.setFilterEnabled(checked)
            checkChangeListener?.invoke(checked)
        }

        // Fires with NO_ID as well when a chip is unchecked or the selection is cleared; no
        // frequency matches then, and the listener is not called.
        binding.chipGroup.setOnCheckedChangeListener { _, checkedId ->
            getFrequencyForOptionId(alertOptions, checkedId)?.let { frequencyChangeListener?.invoke(it) }
        }

    }

    /**
     * Sets a callback for when the 'on'/'off' status of the view's switch is changed.
     *
     * @param onChange callback function to be invoked with the new on/off status
     */
    fun setOnCheckChangeListener(onChange: (Boolean) -> Unit) {
        this.checkChangeListener = onChange
    }

    /**
     * Sets a callback for when the frequency of the view is changed.
     *
     * @param onChange callback function to be invoked with the new frequency value
     */
    fun setOnFrequencyChangeListener(onChange: (frequency: SyncFrequency) -> Unit) {
        this.frequencyChangeListener = onChange
    }
}
