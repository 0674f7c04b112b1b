/*
 * Binds the views of SCConnectedAccountsActivity to its fields. Once the SCActivity_ViewBinding
 * superclass has bound from the same source, the constructor looks up six views by their
 * LoginResourceIds and stores them on the activity. Facebook and Google each get a disconnect
 * button, an email text view and a container layout. The one-argument constructor binds against
 * the window's decor view, so the activity's content must already be set when it runs.
 */
package com.stepstone.feature.login.presentation.connectedaccounts.view;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.stepstone.base.common.activity.SCActivity_ViewBinding;
import com.stepstone.feature.login.LoginResourceIds;

public final class SCConnectedAccountsActivity_ViewBinding extends SCActivity_ViewBinding {
  public SCConnectedAccountsActivity_ViewBinding(SCConnectedAccountsActivity target) {
    // Delegates to the two-argument form with the decor view, which contains the whole activity
    // layout, as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public SCConnectedAccountsActivity_ViewBinding(SCConnectedAccountsActivity target, View source) {
    super(target, source);

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // absent from source or the view is of another type. Dropping or retyping one of these ids in
    // the layout therefore fails at bind time rather than leaving a null field.
    target.facebookDisconnectButton = Utils.findRequiredViewAsType(source, LoginResourceIds.sc_activity_connected_accounts_facebook_disconnect_button, "field 'facebookDisconnectButton'", MaterialButton.class);
    target.googleDisconnectButton = Utils.findRequiredViewAsType(source, LoginResourceIds.sc_activity_connected_accounts_google_disconnect_button, "field 'googleDisconnectButton'", MaterialButton.class);
    target.facebookEmail = Utils.findRequiredViewAsType(source, LoginResourceIds.sc_activity_connected_accounts_facebook_email, "field 'facebookEmail'", AppCompatTextView.class);
    target.googleEmail = Utils.findRequiredViewAsType(source, LoginResourceIds.sc_activity_connected_accounts_google_email, "field 'googleEmail'", AppCompatTextView.class);
    target.facebookLayout = Utils.findRequiredViewAsType(source, LoginResourceIds.sc_activity_connected_accounts_facebook_layout, "field 'facebookLayout'", ConstraintLayout.class);
    target.googleLayout = Utils.findRequiredViewAsType(source, LoginResourceIds.sc_activity_connected_accounts_google_layout, "field 'googleLayout'", ConstraintLayout.class);
  }
}
