package co.solmetro.android.ui.user.connectaccounts;

import co.solmetro.android.ui.login.sociallogin.SocialLoginView;

/**
 * The profile's connected-accounts screen: one row per account that can be linked.
 */
public interface ConnectAccountsView extends SocialLoginView {
    void setupViews();
}
