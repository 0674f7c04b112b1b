package co.solmetro.android.ui.user.connectaccounts;

import co.solmetro.android.ui.login.sociallogin.SocialLoginOutput;

/**
 * The connected-accounts screen's presenter, made with the screen it serves.
 */
public class ConnectAccountsPresenter implements SocialLoginOutput {

    private final ConnectAccountsView view;

    public ConnectAccountsPresenter(ConnectAccountsView view) {
        this.view = view;
    }
}
