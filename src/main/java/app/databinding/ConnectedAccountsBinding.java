/*
 * Inflates the connected accounts layout and looks up its six child views once, keeping them in
 * public final fields for the screen to fill. inflate is the only way to build an instance, since
 * the constructor is private. The layout comes from R while the child ids come from
 * LoginResourceIds, so both must refer to the same layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.stepstone.feature.login.LoginResourceIds;
import com.stepstone.feature.login.R;

/**
 * View binding for the connected accounts screen: a Facebook and a Google section, each with the
 * account's e-mail and a disconnect button.
 */
@SuppressWarnings("all")
public final class ConnectedAccountsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout facebookLayout;

  @NonNull
  public final TextView facebookEmail;

  @NonNull
  public final MaterialButton facebookDisconnectButton;

  @NonNull
  public final LinearLayout googleLayout;

  @NonNull
  public final TextView googleEmail;

  @NonNull
  public final MaterialButton googleDisconnectButton;

  private ConnectedAccountsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // Each lookup runs once against the inflated tree. findViewById returns null when no
    // descendant has the id, and the final field keeps whatever it returned.
    facebookLayout = rootView.findViewById(LoginResourceIds.sc_activity_connected_accounts_facebook_layout);
    facebookEmail = rootView.findViewById(LoginResourceIds.sc_activity_connected_accounts_facebook_email);
    facebookDisconnectButton = rootView.findViewById(LoginResourceIds.sc_activity_connected_accounts_facebook_disconnect_button);
    googleLayout = rootView.findViewById(LoginResourceIds.sc_activity_connected_accounts_google_layout);
    googleEmail = rootView.findViewById(LoginResourceIds.sc_activity_connected_accounts_google_email);
    googleDisconnectButton = rootView.findViewById(LoginResourceIds.sc_activity_connected_accounts_google_disconnect_button);
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectedAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent and not attached. The root is cast to LinearLayout, which throws
    // if the layout's root is another type.
    return new ConnectedAccountsBinding((LinearLayout) inflater.inflate(R.layout.sc_activity_connected_accounts, null, false));
  }
}
