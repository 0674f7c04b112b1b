package co.solmetro.android.ui.login.sociallogin;

import co.solmetro.android.arch.BindingOutput;

/**
 * The output (presenter) of a screen that signs in through a social account.
 */
public interface SocialLoginOutput extends BindingOutput {
    /** What the connect-accounts screen reports to its presenter. */
    interface ConnectAccountsOutput extends SocialLoginOutput {
    }
}
