package co.solmetro.android.ui.user.connectaccounts;

/**
 * The connected-accounts screen's account linking, made with the screen it serves.
 */
public class AccountLinker {

    private final ConnectAccountsView view;

    public AccountLinker(ConnectAccountsView view) {
        this.view = view;
    }
}
