/*
 * Looks up the create-alert dialog's views inside a source view and assigns them to fields of an
 * SCCreateAlertCustomView: the push and email notification switches, the email input layout, the
 * criteria label, the create and cancel buttons, the root ConstraintLayout and the terms text. All
 * eight lookups run in the two-argument constructor, so the views must already exist in the source
 * view when binding happens. The field references are kept after unbind.
 */
package com.stepstone.feature.alerts.presentation.createalert.view.component;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;

import generated.res.alerts.ids.LayoutResources;

public final class SCCreateAlertCustomView_ViewBinding implements Unbinder {
  public SCCreateAlertCustomView_ViewBinding(SCCreateAlertCustomView target) {
    // Uses the custom view as its own source, for the case where its layout has been inflated into
    // itself.
    this(target, target);
  }

  public SCCreateAlertCustomView_ViewBinding(SCCreateAlertCustomView target, View source) {
    // Butter Knife's findRequiredViewAsType throws if the id is absent or the view has another
    // type, and names the quoted field in that error; binding stops at the first failure.
    target.pushSwitch = Utils.findRequiredViewAsType(source, LayoutResources.sc_dialog_create_alert_push_notification, "field 'pushSwitch'", SwitchMaterial.class);
    target.emailSwitch = Utils.findRequiredViewAsType(source, LayoutResources.sc_dialog_create_alert_email_notification, "field 'emailSwitch'", SwitchMaterial.class);
    target.emailInputLayout = Utils.findRequiredViewAsType(source, LayoutResources.sc_dialog_create_alert_email_layout, "field 'emailInputLayout'", TextInputLayout.class);
    target.criteriaText = Utils.findRequiredViewAsType(source, LayoutResources.sc_dialog_create_alert_notify_label, "field 'criteriaText'", TextView.class);
    target.createAlertButton = Utils.findRequiredViewAsType(source, LayoutResources.sc_dialog_create_alert_create_button, "field 'createAlertButton'", Button.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, LayoutResources.sc_dialog_create_alert_cancel_button, "field 'cancelButton'", Button.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, LayoutResources.sc_dialog_create_alert_layout, "field 'constraintLayout'", ConstraintLayout.class);
    target.termsView = Utils.findRequiredViewAsType(source, LayoutResources.sc_dialog_create_alert_terms, "field 'termsView'", TextView.class);
  }

  @Override
  public void unbind() {
    // Bound views are not cleared here.
  }
}
