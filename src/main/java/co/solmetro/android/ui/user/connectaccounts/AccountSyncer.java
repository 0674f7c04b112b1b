package co.solmetro.android.ui.user.connectaccounts;

/**
 * The connected-accounts screen's account syncing, made with the screen it serves.
 */
public class AccountSyncer {

    private final ConnectAccountsView view;

    public AccountSyncer(ConnectAccountsView view) {
        this.view = view;
    }
}
