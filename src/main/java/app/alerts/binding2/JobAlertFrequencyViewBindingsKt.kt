/*
 * Two-way data binding adapters for a job alert frequency view. The frequencyChecked and frequency
 * attributes each have a setter, an inverse getter and an AttrChanged adapter; that adapter hooks
 * the view's change callback to the binding's listener, so that binding reads the value back
 * through the getter. toggleEnabled is bound one way only.
 */
@file:JvmName("JobAlertFrequencyViewBindingsKt")

package app.alerts.binding2

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.stepstone.base.db.model.SyncFrequency
import com.stepstone.feature.alerts.screen.component.JobAlertFrequencyView

@BindingAdapter("frequencyChecked")
fun JobAlertFrequencyView.setChecked(isChecked: Boolean?) {
    // A null bound value leaves the current checked state untouched instead of clearing it;
    // toggleEnabled below treats null the same way.
    isChecked?.let { checked = it }
}

@InverseBindingAdapter(attribute = "frequencyChecked")
fun JobAlertFrequencyView.getChecked(): Boolean = checked

@BindingAdapter("frequencyCheckedAttrChanged")
fun JobAlertFrequencyView.setOnCheckChangeListener(
    listener: InverseBindingListener
) {
    setOnCheckChangeListener { listener.onChange() }
}

@BindingAdapter("frequency")
fun JobAlertFrequencyView.setFrequency(frequency: SyncFrequency?) {
    // Unlike the boolean adapters, a null frequency is passed on to the view.
    this.frequency = frequency
}

@InverseBindingAdapter(attribute = "frequency")
fun JobAlertFrequencyView.getFrequency(): SyncFrequency? {
    return this.frequency
}

@BindingAdapter("frequencyAttrChanged")
fun JobAlertFrequencyView.setOnFrequencyChangeListener(
    listener: InverseBindingListener
) {
    setOnFrequencyChangeListener { listener.onChange() }
}

@BindingAdapter("toggleEnabled")
fun JobAlertFrequencyView.setToggleEnabled(isToggleEnabled: Boolean?) {
    isToggleEnabled?.let { toggleEnabled = it }
}
