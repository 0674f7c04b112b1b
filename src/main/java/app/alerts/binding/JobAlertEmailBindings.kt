/*
 * Two-way data binding adapters for the "checked" and "email" attributes of
 * JobAlertEmailComponent. Setters push values into the component and ignore null. Listener
 * adapters route the component's change callbacks to InverseBindingListener.onChange. Getters read
 * the current value back when binding asks.
 */
package app.alerts.binding

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.stepstone.feature.alerts.presentation.createalert.view.component.emailcomponent.JobAlertEmailComponent

@BindingAdapter("checked")
fun setCheckedValue(component: JobAlertEmailComponent, isChecked: Boolean?) {
    isChecked?.let {
        component.setChecked(it)
    }
}

@BindingAdapter("checkedAttrChanged")
fun setCheckedListener(component: JobAlertEmailComponent, listener: InverseBindingListener) {
    // This is a plain assignment, so it replaces any checkedChangeListener set earlier on the same
    // component.
    component.checkedChangeListener = {
        listener.onChange()
    }
}

@InverseBindingAdapter(attribute = "email")
fun getEmailValue(component: JobAlertEmailComponent) = component.getEmail()

@BindingAdapter("email")
fun setEmailValue(component: JobAlertEmailComponent, email: String?) {
    email?.let {
        // Equal values are skipped, so an email that just flowed out through emailChangeListener
        // is not set back into the component.
        if (it != component.getEmail())
            component.setEmail(it)
    }
}

@InverseBindingAdapter(attribute = "checked")
fun isCheckedValue(component: JobAlertEmailComponent) = component.getChecked()

@BindingAdapter("emailAttrChanged")
fun setEmailListener(component: JobAlertEmailComponent, attrChanged: InverseBindingListener) {
    component.emailChangeListener = {
        attrChanged.onChange()
    }
}
